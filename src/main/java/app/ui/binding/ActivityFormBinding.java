/*
 * Holds references for two different screen layouts in one set of final fields. Each constructor
 * fills every field from its own argument list, so what a field holds depends on which constructor
 * built the instance. For example, listCount is a RecyclerView after the first constructor and a
 * Button after the second. Fields are typed as Object, View or ViewGroup so that both argument
 * sets fit. No field records which constructor ran, so code that reads a field must know the
 * source before casting it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import app.helper.DataHelper;
import app.layout.PricingPlansBinding;
import app.testimonial.MainTestimonialsBinding;

public final class ActivityFormBinding {
    /**
     * Declared as Object, so it must be cast before use. In the second set it holds the
     * removeMessage TextView. A cast that does not match the building constructor throws
     * ClassCastException.
     */
    public final Object actionText;
    public final LinearLayout containerLayout;
    public final View cardView;
    public final LinearLayout contentView;
    public final TextView footerText;
    public final ViewGroup hintText;
    public final RelativeLayout inputField;
    public final ImageView ivImage;
    public final ViewGroup likesText;
    public final View listCount;
    public final View nameInput;
    /**
     * Holds a PricingPlansBinding from the first constructor or the chatInput TextInputEditText
     * from the second.
     */
    public final Object progressBar;
    /**
     * Holds a DataHelper, which is not a view, from the first constructor, or the
     * rawMessageEditText EditText from the second.
     */
    public final Object quizImage;
    public final TextView quizQuestionCount;
    public final TextView quizStatus;
    public final Object quizTitle;
    public final View shareLayout;
    public final LinearLayout sharePdfLayout;
    /**
     * Holds a MainTestimonialsBinding from the first constructor or the pickfromGallery
     * ProgressBar from the second.
     */
    public final Object submitButton;
    public final TextView tvName;

    /**
     * First view set. Arguments land by assignment, not by name: footerLayout is stored in
     * sharePdfLayout, and actionText holds a CardSliderLayoutBinding value.
     */
    public ActivityFormBinding(
            LinearLayout containerLayout, RecyclerView listCount,
            androidx.navigation.CardSliderLayoutBinding actionText, TextView footerText,
            ImageView ivImage, DataHelper quizImage,
            RelativeLayout inputField, CardView nameInput,
            NestedScrollView cardView, RecyclerView shareLayout,
            TextView quizQuestionCount, SliderView likesText,
            LinearLayout contentView, PricingPlansBinding progressBar,
            MainTestimonialsBinding submitButton, RecyclerView hintText,
            LinearLayout footerLayout, TextView quizStatus,
            PricingPlansBinding quizTitle, TextView tvName) {

        this.containerLayout = containerLayout;
        this.listCount = listCount;
        this.actionText = actionText;
        this.footerText = footerText;
        this.ivImage = ivImage;
        this.quizImage = quizImage;
        this.inputField = inputField;
        this.nameInput = nameInput;
        this.cardView = cardView;
        this.shareLayout = shareLayout;
        this.quizQuestionCount = quizQuestionCount;
        this.likesText = likesText;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.sharePdfLayout = footerLayout;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.tvName = tvName;
    }

    /**
     * Second view set, for a message form. The RelativeLayout root is stored in inputField, since
     * there is no root field of its own. The other views are spread over fields named after the
     * first set: titlebox goes to footerText and examSpinner to hintText.
     */
    public ActivityFormBinding(
            RelativeLayout rootView, Button submitbtn,
            TextView titlebox, LinearLayout msgInnerLayout,
            EditText rawMessageEditText, LinearLayout handleImgOrVid,
            ImageView attachment, TextView removect,
            EditText messageTitleET, EditText messsage,
            TextInputEditText chatInput, ProgressBar pickfromGallery,
            LinearLayout fabSend, Spinner examSpinner,
            CheckBox anonymous_switch, TextView cardTitle,
            TextView listRV, TextView removeMessage,
            EditText textBoxTitle, LinearLayout typingMessageLinearLayout) {

        this.inputField = rootView;
        this.listCount = submitbtn;
        this.footerText = titlebox;
        this.containerLayout = msgInnerLayout;
        this.quizImage = rawMessageEditText;
        this.contentView = handleImgOrVid;
        this.ivImage = attachment;
        this.quizQuestionCount = removect;
        this.nameInput = messageTitleET;
        this.cardView = messsage;
        this.progressBar = chatInput;
        this.submitButton = pickfromGallery;
        this.sharePdfLayout = fabSend;
        this.hintText = examSpinner;
        this.quizTitle = anonymous_switch;
        this.quizStatus = cardTitle;
        this.tvName = listRV;
        this.actionText = removeMessage;
        this.shareLayout = textBoxTitle;
        this.likesText = typingMessageLinearLayout;
    }
}
