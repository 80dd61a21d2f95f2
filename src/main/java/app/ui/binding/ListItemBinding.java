/*
 * Holds references to a list item's views for two layouts, marked by layoutVariant 1 or 0, with
 * each constructor storing its arguments in the fields. Fields whose class differs between the
 * layouts are typed View, ViewGroup or Object, so code should read layoutVariant before casting
 * them. The nested bindings and the FacultyViewHolder have the same type in both layouts.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.FacultyViewHolder;

public final class ListItemBinding {
    // Tells which of the two layouts this binding was built for.
    public final int layoutVariant;

    /**
     * The root LinearLayout in both variants, taken from each constructor's rootView parameter.
     */
    public final LinearLayout rootLayout;

    public final IncludedBinding includedBinding;
    public final LinearLayout priceLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final ImageView shareImage;
    /**
     * A CardView in variant 1. In variant 0 it holds the LayoutBinding passed as that
     * constructor's rootLayout parameter, hence the Object type.
     */
    public final Object cardView;
    public final ProgressBinding progressBinding;
    public final DetailScreenBinding footerBinding;
    /**
     * A LinearLayout in variant 1, a CircleImageView in variant 0.
     */
    public final View detailsView;
    /**
     * A LinearLayout in variant 1, an ImageButton in variant 0.
     */
    public final View actionView;
    /**
     * An ImageView in variant 1 and an ImageButton, its subclass, in variant 0.
     */
    public final ImageView playImage;
    /**
     * An ImageView in variant 1, a RelativeLayout in variant 0.
     */
    public final View overlayView;
    /**
     * A LinearLayout in variant 1, a RelativeLayout in variant 0.
     */
    public final ViewGroup containerLayout;
    /**
     * A FrameLayout in variant 1, a RelativeLayout in variant 0.
     */
    public final ViewGroup previewContainer;
    /**
     * Typed Object: an ImageView in variant 1, a QuestionItemBinding in variant 0.
     */
    public final Object playerView;
    /**
     * Typed Object: an ImageView in variant 1, an ItemBinding in variant 0.
     */
    public final Object buttonView;
    /**
     * Typed ProgressBar so it can take variant 1's AppCompatSeekBar, a ProgressBar subclass, as
     * well as variant 0's plain ProgressBar.
     */
    public final ProgressBar loadingProgress;
    /**
     * An ImageView in variant 1, a QualitySelectionSpinner in variant 0.
     */
    public final View qualitySpinner;
    public final TextView durationText;
    /**
     * A LinearLayout in variant 1, a Button in variant 0.
     */
    public final View bottomView;
    /**
     * A TextView in variant 1, a WebViewPlayerView in variant 0.
     */
    public final View extraView;
    public final FacultyViewHolder viewBindingHolder;

    public ListItemBinding(LinearLayout rootView, IncludedBinding includedBinding, LinearLayout priceLayout, TextView titleText, TextView subtitleText, ImageView thumbnailImage, ImageView shareImage, CardView cardView, ProgressBinding progressBinding, DetailScreenBinding footerBinding, LinearLayout detailsView, LinearLayout actionView, ImageView playImage, ImageView overlayView, LinearLayout containerLayout, FrameLayout previewContainer, ImageView playerView, ImageView buttonView, AppCompatSeekBar loadingProgress, ImageView qualitySpinner, TextView durationText, LinearLayout bottomView, TextView extraView, FacultyViewHolder viewBindingHolder) {
        this.layoutVariant = 1;

        this.rootLayout = rootView;

        this.includedBinding = includedBinding;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.cardView = cardView;
        this.progressBinding = progressBinding;
        this.footerBinding = footerBinding;
        this.detailsView = detailsView;
        this.actionView = actionView;
        this.playImage = playImage;
        this.overlayView = overlayView;
        this.containerLayout = containerLayout;
        this.previewContainer = previewContainer;
        this.playerView = playerView;
        this.buttonView = buttonView;
        this.loadingProgress = loadingProgress;
        this.qualitySpinner = qualitySpinner;
        this.durationText = durationText;
        this.bottomView = bottomView;
        this.extraView = extraView;
        this.viewBindingHolder = viewBindingHolder;
    }

    /**
     * The parameter named rootLayout is a LayoutBinding and lands in cardView, while rootView
     * lands in the rootLayout field. Match arguments by position and type, not by parameter name.
     */
    public ListItemBinding(LinearLayout rootView, LayoutBinding rootLayout, IncludedBinding includedBinding, CircleImageView detailsView, TextView titleText, ImageButton actionView, ImageButton playImage, RelativeLayout overlayView, ImageView thumbnailImage, QuestionItemBinding playerView, ProgressBinding progressBinding, DetailScreenBinding footerBinding, LinearLayout priceLayout, ItemBinding buttonView, RelativeLayout containerLayout, ProgressBar loadingProgress, QualitySelectionSpinner qualitySpinner, ImageView shareImage, RelativeLayout previewContainer, TextView subtitleText, FacultyViewHolder viewBindingHolder, TextView durationText, Button bottomView, WebViewPlayerView extraView) {
        this.layoutVariant = 0;

        this.rootLayout = rootView;

        this.cardView = rootLayout;
        this.includedBinding = includedBinding;
        this.detailsView = detailsView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.playImage = playImage;
        this.overlayView = overlayView;
        this.thumbnailImage = thumbnailImage;
        this.playerView = playerView;
        this.progressBinding = progressBinding;
        this.footerBinding = footerBinding;
        this.priceLayout = priceLayout;
        this.buttonView = buttonView;
        this.containerLayout = containerLayout;
        this.loadingProgress = loadingProgress;
        this.qualitySpinner = qualitySpinner;
        this.shareImage = shareImage;
        this.previewContainer = previewContainer;
        this.subtitleText = subtitleText;
        this.viewBindingHolder = viewBindingHolder;
        this.durationText = durationText;
        this.bottomView = bottomView;
        this.extraView = extraView;
    }
}
