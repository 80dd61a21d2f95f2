/*
 * Holds the views of a quiz card in final fields filled by two constructors from differently typed
 * views. variant records which constructor ran: 0 for the first, 2 for the second. Fields are
 * typed as View, ViewGroup or Object so both argument sets fit, and readers check variant to know
 * what to cast to.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

import holder.FacultyViewHolder;

public final class QuizCardBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    /**
     * An AdvancedWebView when variant is 0, and a Spinner when variant is 2.
     */
    public final View contentView;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView authorText;
    public final View summaryText;
    /**
     * A LinearLayout when variant is 0, and a RelativeLayout when variant is 2.
     */
    public final ViewGroup bodyLayout;
    public final View likesText;
    public final TextView commentCount;
    public final View coverImage;
    public final Object actionText;
    public final View menuView;
    /**
     * A LinearLayout when variant is 0, and a Button when variant is 2.
     */
    public final View actionButton;
    public final View footerText;
    /**
     * A FacultyViewHolder when variant is 0, and a Spinner when variant is 2. Casting to the other
     * type throws ClassCastException.
     */
    public final Object profileHolder;
    /**
     * Only 0 and 2 are set by this class; no constructor produces 1.
     */
    public final int variant;

    public QuizCardBinding(
            LinearLayout headerLayout,
            LinearLayout footerLayout,
            TextView titleText,
            AdvancedWebView contentView,
            TextView subtitleText,
            TextView dateText,
            TextView authorText,
            TextView summaryText,
            LinearLayout bodyLayout,
            TextView likesText,
            TextView commentCount,
            ImageView coverImage,
            TextView actionText,
            ImageButton menuView,
            LinearLayout actionButton,
            TextView footerText,
            FacultyViewHolder profileHolder) {
        this.variant = 0;

        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.bodyLayout = bodyLayout;
        this.likesText = likesText;
        this.commentCount = commentCount;
        this.coverImage = coverImage;
        this.actionText = actionText;
        this.menuView = menuView;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.profileHolder = profileHolder;
    }

    /**
     * The argument order differs from the first constructor: bodyLayout comes first, and
     * headerLayout and footerLayout come last. Three Spinners sit among the arguments, so callers
     * must follow this list rather than the first one.
     */
    public QuizCardBinding(
            RelativeLayout bodyLayout,
            Button actionButton,
            TextView titleText,
            TextView subtitleText,
            TextView dateText,
            Spinner contentView,
            TextView authorText,
            ImageView coverImage,
            TextView summaryText,
            TextView likesText,
            Spinner menuView,
            Spinner profileHolder,
            TextView commentCount,
            TextView actionText,
            TextView footerText,
            LinearLayout headerLayout,
            LinearLayout footerLayout) {
        this.variant = 2;

        this.bodyLayout = bodyLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.contentView = contentView;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.summaryText = summaryText;
        this.likesText = likesText;
        this.menuView = menuView;
        this.profileHolder = profileHolder;
        this.commentCount = commentCount;
        this.actionText = actionText;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }
}
