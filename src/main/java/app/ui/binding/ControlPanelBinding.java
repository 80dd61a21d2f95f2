/*
 * Keeps final references to the views of a panel with a header, a body and a footer, all set once
 * by the constructor, plus an int variant supplied by the caller.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ControlPanelBinding {
    public final ImageView logoView;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final RelativeLayout rootLayout;
    public final ImageButton menuButton;
    public final Button settingsButton;
    public final Button playButton;
    public final ImageButton closeButton;
    public final RelativeLayout footerLayout;
    public final ImageView iconView;
    /**
     * Taken as is from the last constructor argument, with no range check.
     */
    public final int variant;

    /**
     * Parameters come in a different order from the field declarations. Two are Buttons and two
     * are ImageButtons, so a swapped pair of the same type still compiles; callers must follow
     * this list.
     */
    public ControlPanelBinding(
            RelativeLayout rootLayout,
            LinearLayout headerLayout,
            ImageView logoView,
            LinearLayout bodyLayout,
            ImageButton menuButton,
            RelativeLayout footerLayout,
            ImageView iconView,
            Button playButton,
            ImageButton closeButton,
            Button settingsButton,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.logoView = logoView;
        this.bodyLayout = bodyLayout;
        this.menuButton = menuButton;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.playButton = playButton;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
    }
}
