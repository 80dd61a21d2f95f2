package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of the second test question-palette panel: its container and its test_nav_view1.
 */
public final class TestNavPanelBinding {
    public final RelativeLayout rootLayout;
    public final View testNavView1;

    public TestNavPanelBinding(RelativeLayout rootLayout, View testNavView1) {
        this.rootLayout = rootLayout;
        this.testNavView1 = testNavView1;
    }
}
