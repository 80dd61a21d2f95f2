/*
 * Holds references to the child views of a course layout in four variants. Each variant has its
 * own constructor, which stamps a fixed layoutVariant (1, 3, 0 or 2) and stores every widget in
 * the field of the same name. The variants put different widget classes under the same field, so
 * most fields are typed View, ViewGroup or Object, and a caller reads layoutVariant before casting
 * one to a concrete class. The static bind method inflates nothing: it only looks up the variant 1
 * views under an existing root and stops at the first missing id. getRoot picks the view to return
 * as the layout's root for each variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qadumq.rogwxgop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.FacultyViewHolder;
import views.ViewFinder;

/**
 * Every field is final and each constructor assigns it exactly once, so a binding keeps describing
 * the one layout it was built for.
 */
public final class CourseBinding {
    // Tells which of the layouts this binding was built for.
    public final int layoutVariant;

    /**
     * A LinearLayout in all four variants, so it can be used without a cast.
     */
    public final LinearLayout liveTagLayout;
    /**
     * Typed Button in all four constructors, so no cast is needed.
     */
    public final Button courseButton;
    /**
     * An ImageView in every variant.
     */
    public final ImageView examLogo;
    /**
     * An ImageView in variants 1, 3 and 0 but a TextView in variant 2, hence the View type; cast
     * it only after checking layoutVariant.
     */
    public final View liveCourseImage;
    /**
     * A LinearLayout in every variant.
     */
    public final LinearLayout priceLayout;
    /**
     * A TextView only in variant 1; variants 0, 2 and 3 pass a RelativeLayout here, and getRoot
     * relies on that.
     */
    public final View feature1Text;
    /**
     * A TextView in variant 1 and a NestedScrollView in the other three.
     */
    public final View feature4Text;
    /**
     * The widest spread of classes: a TextView in variant 1, a RecyclerView in variants 3 and 2,
     * an EditText in variant 0.
     */
    public final View feature5Text;
    /**
     * Typed Object because variant 0 passes an ItemBinding, which is not a View; variants 1 and 3
     * pass a TextView and variant 2 an ImageButton.
     */
    public final Object mrpText;
    /**
     * An ImageView in variants 1, 3 and 0, and a RecyclerView in variant 2.
     */
    public final View liveTagImage;
    /**
     * A Button in every variant.
     */
    public final Button courseInstallmentButton;
    public final Button freeButton;
    /**
     * A LinearLayout in every variant.
     */
    public final LinearLayout shareLayout;
    /**
     * An ImageView in variants 1 and 0, a TextView in variant 3, a RecyclerView in variant 2.
     */
    public final View priceIcon;
    /**
     * A LinearLayout in every variant.
     */
    public final LinearLayout teacherLayout;
    /**
     * A CardView in variant 1, where bind passes the same object as installmentCard, and a
     * LinearLayout in the rest; getRoot returns this field only for variant 1.
     */
    public final ViewGroup rootView;
    /**
     * A TextView in all four variants.
     */
    public final TextView coursePriceText;
    /**
     * Typed Object because variant 0 stores a PlayerControlsBinding here; the other three store a
     * TextView.
     */
    public final Object nameText;
    /**
     * A TextView in variant 1 and a RelativeLayout elsewhere.
     */
    public final View feature2Text;
    /**
     * A TextView in variant 1; the other three variants pass a PlayerView.
     */
    public final View shareText;
    /**
     * A CircleImageView in variant 1, a RecyclerView in variant 3, a ProgressBar in variant 0, a
     * TextView in variant 2.
     */
    public final View teacherImage;
    /**
     * A TextView in variant 1, a RecyclerView in variant 3, a RelativeLayout in variants 0 and 2.
     */
    public final View feature3Text;
    /**
     * Declared TextView so it can hold the Button of variants 1 and 0 as well as the plain
     * TextView of variants 3 and 2, since Button extends TextView. Text calls work without a cast;
     * Button-only calls need a check first.
     */
    public final TextView viewCourseButton;
    /**
     * A TextView in every variant.
     */
    public final TextView discountRangeText;
    /**
     * The CardView root itself in variant 1, a separate CardView in variant 3, a LinearLayout in
     * variant 0 and a WebView in variant 2; all of these are ViewGroups.
     */
    public final ViewGroup installmentCard;
    /**
     * Typed Object because variant 0 stores a FacultyViewHolder; the other variants store a
     * TextView.
     */
    public final Object teacherNameText;
    /**
     * An ImageView in variants 1 and 0, a TextView in variant 3, a FrameLayout in variant 2.
     */
    public final View shareImage;
    /**
     * An ImageView in variants 1 and 0, and a TextView in variants 3 and 2.
     */
    public final View thumbnailImage;
    /**
     * A Button in variant 1, a TextView in variant 3, a WebViewPlayerView in variant 0, a
     * RelativeLayout in variant 2.
     */
    public final View viewDetailsButton;

    /**
     * Variant 1 is the only variant bind produces. All of its views are found under a CardView
     * root, and bind passes that root as both rootView and installmentCard.
     */
    public CourseBinding(CardView rootView, Button courseButton, CardView installmentCard, Button courseInstallmentButton, TextView coursePriceText, TextView discountRangeText, ImageView examLogo, TextView feature1Text, TextView feature2Text, TextView feature3Text, TextView feature4Text, TextView feature5Text, Button freeButton, LinearLayout liveTagLayout, ImageView liveCourseImage, ImageView liveTagImage, TextView mrpText, TextView nameText, ImageView priceIcon, LinearLayout priceLayout, ImageView shareImage, LinearLayout shareLayout, TextView shareText, CircleImageView teacherImage, LinearLayout teacherLayout, TextView teacherNameText, ImageView thumbnailImage, Button viewCourseButton, Button viewDetailsButton) {
        // getRoot reads this value to return rootView instead of feature1Text.
        this.layoutVariant = 1;

        this.rootView = rootView;
        this.courseButton = courseButton;
        this.installmentCard = installmentCard;
        this.courseInstallmentButton = courseInstallmentButton;
        this.coursePriceText = coursePriceText;
        this.discountRangeText = discountRangeText;
        this.examLogo = examLogo;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.feature3Text = feature3Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
        this.freeButton = freeButton;
        this.liveTagLayout = liveTagLayout;
        this.liveCourseImage = liveCourseImage;
        this.liveTagImage = liveTagImage;
        this.mrpText = mrpText;
        this.nameText = nameText;
        this.priceIcon = priceIcon;
        this.priceLayout = priceLayout;
        this.shareImage = shareImage;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.teacherImage = teacherImage;
        this.teacherLayout = teacherLayout;
        this.teacherNameText = teacherNameText;
        this.thumbnailImage = thumbnailImage;
        this.viewCourseButton = viewCourseButton;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Variant 3: its rootView is a LinearLayout that getRoot never returns. The parameter order
     * differs from the field order, so callers must match arguments by name, not position.
     */
    public CourseBinding(RelativeLayout feature1Text, RelativeLayout feature2Text, ImageView examLogo, Button courseButton, TextView coursePriceText, TextView discountRangeText, CardView installmentCard, ImageView liveCourseImage, LinearLayout liveTagLayout, TextView viewCourseButton, TextView priceIcon, TextView shareImage, TextView thumbnailImage, LinearLayout priceLayout, RecyclerView feature3Text, LinearLayout shareLayout, RecyclerView feature5Text, LinearLayout teacherLayout, Button courseInstallmentButton, Button freeButton, TextView mrpText, TextView nameText, RecyclerView teacherImage, NestedScrollView feature4Text, PlayerView shareText, LinearLayout rootView, TextView teacherNameText, TextView viewDetailsButton, ImageView liveTagImage) {
        this.layoutVariant = 3;

        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.examLogo = examLogo;
        this.courseButton = courseButton;
        this.coursePriceText = coursePriceText;
        this.discountRangeText = discountRangeText;
        this.installmentCard = installmentCard;
        this.liveCourseImage = liveCourseImage;
        this.liveTagLayout = liveTagLayout;
        this.viewCourseButton = viewCourseButton;
        this.priceIcon = priceIcon;
        this.shareImage = shareImage;
        this.thumbnailImage = thumbnailImage;
        this.priceLayout = priceLayout;
        this.feature3Text = feature3Text;
        this.shareLayout = shareLayout;
        this.feature5Text = feature5Text;
        this.teacherLayout = teacherLayout;
        this.courseInstallmentButton = courseInstallmentButton;
        this.freeButton = freeButton;
        this.mrpText = mrpText;
        this.nameText = nameText;
        this.teacherImage = teacherImage;
        this.feature4Text = feature4Text;
        this.shareText = shareText;
        this.rootView = rootView;
        this.teacherNameText = teacherNameText;
        this.viewDetailsButton = viewDetailsButton;
        this.liveTagImage = liveTagImage;
    }

    /**
     * Variant 0 is the only variant that stores non-View objects (an ItemBinding, a
     * PlayerControlsBinding and a FacultyViewHolder), which is why mrpText, nameText and
     * teacherNameText are typed Object.
     */
    public CourseBinding(LinearLayout liveTagLayout, Button courseButton, ImageView examLogo, ImageView liveCourseImage, LinearLayout priceLayout, RelativeLayout feature1Text, NestedScrollView feature4Text, EditText feature5Text, ItemBinding mrpText, ImageView liveTagImage, Button courseInstallmentButton, Button freeButton, LinearLayout shareLayout, ImageView priceIcon, LinearLayout teacherLayout, LinearLayout rootView, TextView coursePriceText, PlayerControlsBinding nameText, RelativeLayout feature2Text, PlayerView shareText, ProgressBar teacherImage, RelativeLayout feature3Text, Button viewCourseButton, TextView discountRangeText, LinearLayout installmentCard, FacultyViewHolder teacherNameText, ImageView shareImage, ImageView thumbnailImage, WebViewPlayerView viewDetailsButton) {
        this.layoutVariant = 0;

        this.liveTagLayout = liveTagLayout;
        this.courseButton = courseButton;
        this.examLogo = examLogo;
        this.liveCourseImage = liveCourseImage;
        this.priceLayout = priceLayout;
        this.feature1Text = feature1Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
        this.mrpText = mrpText;
        this.liveTagImage = liveTagImage;
        this.courseInstallmentButton = courseInstallmentButton;
        this.freeButton = freeButton;
        this.shareLayout = shareLayout;
        this.priceIcon = priceIcon;
        this.teacherLayout = teacherLayout;
        this.rootView = rootView;
        this.coursePriceText = coursePriceText;
        this.nameText = nameText;
        this.feature2Text = feature2Text;
        this.shareText = shareText;
        this.teacherImage = teacherImage;
        this.feature3Text = feature3Text;
        this.viewCourseButton = viewCourseButton;
        this.discountRangeText = discountRangeText;
        this.installmentCard = installmentCard;
        this.teacherNameText = teacherNameText;
        this.shareImage = shareImage;
        this.thumbnailImage = thumbnailImage;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Variant 2: installmentCard is a WebView, and several image-named fields hold RecyclerViews,
     * a FrameLayout or TextViews, so casts written for variant 1's types fail on this variant.
     */
    public CourseBinding(RelativeLayout feature1Text, RelativeLayout feature2Text, Button courseButton, TextView coursePriceText, TextView discountRangeText, WebView installmentCard, TextView viewCourseButton, TextView liveCourseImage, LinearLayout liveTagLayout, RecyclerView liveTagImage, LinearLayout priceLayout, RecyclerView priceIcon, Button courseInstallmentButton, FrameLayout shareImage, Button freeButton, TextView thumbnailImage, RecyclerView feature5Text, LinearLayout shareLayout, ImageButton mrpText, RelativeLayout feature3Text, PlayerView shareText, NestedScrollView feature4Text, LinearLayout teacherLayout, TextView nameText, ImageView examLogo, TextView teacherImage, TextView teacherNameText, LinearLayout rootView, RelativeLayout viewDetailsButton) {
        this.layoutVariant = 2;

        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.courseButton = courseButton;
        this.coursePriceText = coursePriceText;
        this.discountRangeText = discountRangeText;
        this.installmentCard = installmentCard;
        this.viewCourseButton = viewCourseButton;
        this.liveCourseImage = liveCourseImage;
        this.liveTagLayout = liveTagLayout;
        this.liveTagImage = liveTagImage;
        this.priceLayout = priceLayout;
        this.priceIcon = priceIcon;
        this.courseInstallmentButton = courseInstallmentButton;
        this.shareImage = shareImage;
        this.freeButton = freeButton;
        this.thumbnailImage = thumbnailImage;
        this.feature5Text = feature5Text;
        this.shareLayout = shareLayout;
        this.mrpText = mrpText;
        this.feature3Text = feature3Text;
        this.shareText = shareText;
        this.feature4Text = feature4Text;
        this.teacherLayout = teacherLayout;
        this.nameText = nameText;
        this.examLogo = examLogo;
        this.teacherImage = teacherImage;
        this.teacherNameText = teacherNameText;
        this.rootView = rootView;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Variant 1's root is its CardView, rootView. The others return feature1Text, the
     * RelativeLayout that variants 0, 2 and 3 supply.
     */
    public final ViewGroup getRoot() {
        // layoutVariant is final and only ever set to 0, 1, 2 or 3, so the default branch serves
        // variants 0 and 3, and case 2 yields the same view as default. For those three variants
        // the returned view is not the rootView field.
        switch (layoutVariant) {
            case 1:
                return rootView;
            case 2:
                return (RelativeLayout) feature1Text;
            default:
                return (RelativeLayout) feature1Text;
        }
    }

    /**
     * Builds a variant 1 binding from an already inflated view by looking up 27 child ids in a
     * fixed order. Each lookup must return non-null before the next is tried, so the first missing
     * id ends the search.
     */
    public static CourseBinding bind(View rootView) {
        // id is reassigned before every lookup. When a lookup returns null, id still holds that
        // view's id for the error message once the nested ifs fall through.
        int id = R.id.course_button;
        // Each cast assumes the layout's widget class. A view of another class under the right id
        // throws ClassCastException instead of the missing-view error.
        final Button courseButton = (Button) ViewFinder.findChildViewById(rootView, id);
        if (courseButton != null) {
            // The root must itself be a CardView. It is cast only after course_button is found, so
            // a missing course_button is reported before a wrong root type would be.
            final CardView installmentCard = (CardView) rootView;
            id = R.id.course_installment;
            final Button courseInstallmentButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (courseInstallmentButton != null) {
                id = R.id.course_price;
                final TextView coursePriceText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (coursePriceText != null) {
                    id = R.id.discount_range;
                    final TextView discountRangeText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (discountRangeText != null) {
                        id = R.id.exam_logo;
                        final ImageView examLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (examLogo != null) {
                            id = R.id.feature_1;
                            final TextView feature1Text = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (feature1Text != null) {
                                id = R.id.feature_2;
                                final TextView feature2Text = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (feature2Text != null) {
                                    id = R.id.feature_3;
                                    final TextView feature3Text = (TextView) ViewFinder.findChildViewById(rootView, id);
                                    if (feature3Text != null) {
                                        id = R.id.feature_4;
                                        final TextView feature4Text = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if (feature4Text != null) {
                                            id = R.id.feature_5;
                                            final TextView feature5Text = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (feature5Text != null) {
                                                id = R.id.free;
                                                final Button freeButton = (Button) ViewFinder.findChildViewById(rootView, id);
                                                if (freeButton != null) {
                                                    id = R.id.linearlivetag;
                                                    final LinearLayout liveTagLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                    if (liveTagLayout != null) {
                                                        id = R.id.live_course;
                                                        final ImageView liveCourseImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                        if (liveCourseImage != null) {
                                                            id = R.id.livetag;
                                                            final ImageView liveTagImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                            if (liveTagImage != null) {
                                                                id = R.id.mrp;
                                                                final TextView mrpText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                if (mrpText != null) {
                                                                    id = R.id.name;
                                                                    final TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                    if (nameText != null) {
                                                                        id = R.id.price_ic;
                                                                        final ImageView priceIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                        if (priceIcon != null) {
                                                                            id = R.id.price_layout;
                                                                            final LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                            if (priceLayout != null) {
                                                                                id = R.id.share;
                                                                                final ImageView shareImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                if (shareImage != null) {
                                                                                    id = R.id.share_layout;
                                                                                    final LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (shareLayout != null) {
                                                                                        id = R.id.share_tv;
                                                                                        final TextView shareText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (shareText != null) {
                                                                                            id = R.id.teacherImage;
                                                                                            // The lookup chain requires a CircleImageView here,
                                                                                            // not a plain ImageView.
                                                                                            final CircleImageView teacherImage = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                            if (teacherImage != null) {
                                                                                                id = R.id.teacherLayout;
                                                                                                final LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (teacherLayout != null) {
                                                                                                    id = R.id.teacherName;
                                                                                                    final TextView teacherNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                    if (teacherNameText != null) {
                                                                                                        id = R.id.thumbnail;
                                                                                                        final ImageView thumbnailImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                                        if (thumbnailImage != null) {
                                                                                                            id = R.id.view_course;
                                                                                                            final Button viewCourseButton = (Button) ViewFinder.findChildViewById(rootView, id);
                                                                                                            if (viewCourseButton != null) {
                                                                                                                id = R.id.view_details;
                                                                                                                final Button viewDetailsButton = (Button) ViewFinder.findChildViewById(rootView, id);
                                                                                                                if (viewDetailsButton != null) {
                                                                                                                    // Reached only when all 27 lookups succeed. The root
                                                                                                                    // CardView is passed twice, as rootView and as
                                                                                                                    // installmentCard, so both fields point to the same
                                                                                                                    // object.
                                                                                                                    return new CourseBinding(installmentCard, courseButton, installmentCard, courseInstallmentButton, coursePriceText, discountRangeText, examLogo, feature1Text, feature2Text, feature3Text, feature4Text, feature5Text, freeButton, liveTagLayout, liveCourseImage, liveTagImage, mrpText, nameText, priceIcon, priceLayout, shareImage, shareLayout, shareText, teacherImage, teacherLayout, teacherNameText, thumbnailImage, viewCourseButton, viewDetailsButton);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a view is missing, with id set to the first id whose lookup returned
        // null. For example, if course_button through exam_logo are found but feature_1 is not, id
        // was last set to R.id.feature_1, every inner block is skipped, and the message ends with
        // that id's resource name.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Reports the missing view as an unchecked NullPointerException, so callers need no try
        // block, but an incomplete layout fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
