/*
 * Holds fourteen views or helper objects from one of six layouts in fixed-name fields, plus an int
 * variant that records which constructor filled them. Each constructor sets variant to its own
 * constant, from 0 to 5, and maps its arguments onto the same fields in a different order. As a
 * result a field name does not describe its content: iconView holds a TextView in variant 1, a
 * CircularProgressBar in 5 and a ContentAdapter in 4. Callers must check variant before casting
 * any View or Object field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.FacultyViewHolder;
import app.layout.PricingPlansBinding;

/**
 * A view binding holder that supports multiple layout variants
 * via a discriminator variable.
 */
public final class VariantBinding {

    /**
     * footerLayout, rootLayout and secondaryLayout are the three LinearLayout-typed fields, so
     * every constructor has to supply a LinearLayout for each of them.
     */
    public final LinearLayout footerLayout;

    public final View subtitleText;

    public final View listView;

    /**
     * Typed Object so that it can take each variant's argument, which in variant 4 is a
     * ContentAdapter and in variant 0 an ImageButton.
     */
    public final Object iconView;

    /**
     * TextView-typed in all six variants, filled from a different parameter each time, such as
     * tertiary in variant 1 and x7 in variant 4.
     */
    public final TextView titleText;

    /**
     * This is what getRoot returns; in variant 3 it is the x5 layout, not the ScrollView passed as
     * root.
     */
    public final LinearLayout rootLayout;

    public final View thumbnail;

    /**
     * Holds a PricingPlansBinding in variant 4, a MaterialSpinner in variant 0 and a
     * RelativeLayout in variant 5.
     */
    public final Object badgeView;

    public final LinearLayout secondaryLayout;

    /**
     * An ImageView in most variants, but the CardSliderLayoutBinding in variant 4.
     */
    public final Object imageView;

    public final View progressView;

    public final View overlayView;

    public final View actionButton;

    /**
     * Holds the FacultyViewHolder in variant 0 and an EditText in variant 3.
     */
    public final Object extraView;

    public final int variant;

    public VariantBinding(
            final LinearLayout root,
            final LinearLayout secondary,
            final TextView tertiary,
            final LinearLayout quaternary,
            final TextView pentary,
            final TextView hexary,
            final ImageView image,
            final LinearLayout progress,
            final TextView badge,
            final ProgressBar icon,
            final TextView action,
            final TextView x1,
            final TextView x2,
            final TextView x3) {
        // In variant 1 the ProgressBar lands in listView, the LinearLayout passed as progress in
        // thumbnail, and text views fill progressView, actionButton, iconView, badgeView,
        // extraView and overlayView.
        this.variant = 1;
        this.rootLayout = root;
        this.secondaryLayout = secondary;
        this.titleText = tertiary;
        this.footerLayout = quaternary;
        this.subtitleText = pentary;
        this.progressView = hexary;
        this.imageView = image;
        this.thumbnail = progress;
        this.actionButton = badge;
        this.listView = icon;
        this.iconView = action;
        this.badgeView = x1;
        this.extraView = x2;
        this.overlayView = x3;
    }

    /**
     * Every branch returns rootLayout, so the variant does not change the result; which layout
     * that is was fixed by the constructor.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            case 4:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public VariantBinding(
            final LinearLayout root,
            final TextView tertiary,
            final TextView quaternary,
            final Button pentary,
            final ImageView hexary,
            final ImageView septary,
            final TextView x1,
            final LinearLayout x2,
            final ImageView x3,
            final LinearLayout x4,
            final TextView x5,
            final RecyclerView x6,
            final TextView x7,
            final Button x8) {
        // In variant 2 the RecyclerView goes to listView and the two Buttons go to actionButton
        // and overlayView.
        this.variant = 2;
        this.rootLayout = root;
        this.titleText = tertiary;
        this.subtitleText = quaternary;
        this.actionButton = pentary;
        this.imageView = hexary;
        this.thumbnail = septary;
        this.progressView = x1;
        this.secondaryLayout = x2;
        this.iconView = x3;
        this.footerLayout = x4;
        this.badgeView = x5;
        this.listView = x6;
        this.extraView = x7;
        this.overlayView = x8;
    }

    public VariantBinding(
            final LinearLayout root,
            final ImageView tertiary,
            final LinearLayout quaternary,
            final LinearLayout pentary,
            final LinearLayout hexary,
            final RelativeLayout septary,
            final ImageView x1,
            final ImageView x2,
            final CircularProgressBar x3,
            final RelativeLayout x4,
            final ImageView x5,
            final TextView x6,
            final TextView x7,
            final ImageView x8) {
        // In variant 5 the CircularProgressBar lands in iconView and the two RelativeLayouts in
        // listView and badgeView.
        this.variant = 5;
        this.rootLayout = root;
        this.imageView = tertiary;
        this.secondaryLayout = quaternary;
        this.footerLayout = pentary;
        this.actionButton = hexary;
        this.listView = septary;
        this.thumbnail = x1;
        this.progressView = x2;
        this.iconView = x3;
        this.badgeView = x4;
        this.extraView = x5;
        this.titleText = x6;
        this.subtitleText = x7;
        this.overlayView = x8;
    }

    public VariantBinding(
            final ScrollView root,
            final TextView tertiary,
            final TextView quaternary,
            final EditText pentary,
            final ImageView hexary,
            final Spinner septary,
            final EditText x1,
            final CircleImageView x2,
            final EditText x3,
            final EditText x4,
            final LinearLayout x5,
            final LinearLayout x6,
            final LinearLayout x7,
            final LinearLayout x8) {
        this.variant = 3;
        // The ScrollView is stored in thumbnail rather than rootLayout, so getRoot on this variant
        // returns x5.
        this.thumbnail = root;
        this.titleText = tertiary;
        this.subtitleText = quaternary;
        this.actionButton = pentary;
        this.imageView = hexary;
        this.listView = septary;
        this.progressView = x1;
        this.iconView = x2;
        this.badgeView = x3;
        this.extraView = x4;
        this.rootLayout = x5;
        this.secondaryLayout = x6;
        this.footerLayout = x7;
        this.overlayView = x8;
    }

    public VariantBinding(
            final LinearLayout root,
            final androidx.navigation.CardSliderLayoutBinding tertiary,
            final LinearLayout quaternary,
            final RecyclerView pentary,
            final Button hexary,
            final RelativeLayout septary,
            final LinearLayout x1,
            final RecyclerView x2,
            final SliderView x3,
            final ContentAdapter x4,
            final PricingPlansBinding x5,
            final RecyclerView x6,
            final TextView x7,
            final LinearLayout x8) {
        // In variant 4, non-view helpers go into the Object fields: the CardSliderLayoutBinding
        // into imageView, the ContentAdapter into iconView and the PricingPlansBinding into
        // badgeView.
        this.variant = 4;
        this.rootLayout = root;
        this.imageView = tertiary;
        this.secondaryLayout = quaternary;
        this.listView = pentary;
        this.thumbnail = hexary;
        this.actionButton = septary;
        this.footerLayout = x1;
        this.subtitleText = x2;
        this.progressView = x3;
        this.iconView = x4;
        this.badgeView = x5;
        this.extraView = x6;
        this.titleText = x7;
        this.overlayView = x8;
    }

    public VariantBinding(
            final LinearLayout root,
            final ImageView tertiary,
            final ImageView quaternary,
            final FrameLayout pentary,
            final LinearLayout hexary,
            final RecyclerView septary,
            final TextView x1,
            final ImageButton x2,
            final LinearLayout x3,
            final TextView x4,
            final MaterialSpinner x5,
            final TextView x6,
            final FacultyViewHolder x7,
            final YouTubePlayerView x8) {
        // In variant 0 the YouTubePlayerView lands in overlayView, the FacultyViewHolder in
        // extraView and the FrameLayout in actionButton.
        this.variant = 0;
        this.rootLayout = root;
        this.imageView = tertiary;
        this.thumbnail = quaternary;
        this.actionButton = pentary;
        this.secondaryLayout = hexary;
        this.listView = septary;
        this.titleText = x1;
        this.iconView = x2;
        this.footerLayout = x3;
        this.subtitleText = x4;
        this.badgeView = x5;
        this.progressView = x6;
        this.extraView = x7;
        this.overlayView = x8;
    }
}
