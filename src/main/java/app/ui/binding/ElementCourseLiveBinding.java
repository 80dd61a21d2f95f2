/*
 * Holds the eleven views of one live-class row, all handed in by the caller. No lookup happens
 * here, so the binding is only as correct as the arguments given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of one live class row: thumbnail, title, lock and play icons, the two PDF buttons and
 * the watch area.
 */
public final class ElementCourseLiveBinding {
    public final LinearLayout root;
    public final LinearLayout dataLayout;
    public final ImageView thumbnailView;
    public final LinearLayout imageLayout;
    public final LinearLayout rootLayout;
    public final ImageView lockView;
    public final ImageView playView;
    public final TextView titleView;
    /**
     * Both PDF controls are TextViews, so click handling is attached to them as to any view.
     */
    public final TextView viewPdfButton;
    public final TextView viewPdf2Button;
    public final LinearLayout watchLayout;

    /**
     * The parameters are positional and repeat types (five LinearLayouts, three ImageViews, three
     * TextViews), so a swapped pair still compiles. root and rootLayout are separate parameters,
     * and nothing here requires them to differ.
     */
    public ElementCourseLiveBinding(LinearLayout root, LinearLayout dataLayout, ImageView thumbnailView, LinearLayout imageLayout,
                                    LinearLayout rootLayout, ImageView lockView, ImageView playView, TextView titleView,
                                    TextView viewPdfButton, TextView viewPdf2Button, LinearLayout watchLayout) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.thumbnailView = thumbnailView;
        this.imageLayout = imageLayout;
        this.rootLayout = rootLayout;
        this.lockView = lockView;
        this.playView = playView;
        this.titleView = titleView;
        this.viewPdfButton = viewPdfButton;
        this.viewPdf2Button = viewPdf2Button;
        this.watchLayout = watchLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
