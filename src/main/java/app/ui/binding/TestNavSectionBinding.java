package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of a test question-palette panel: its container and its test_nav_view1; index tells
 * which panel it is.
 */
public final class TestNavSectionBinding {
    public final RelativeLayout rootLayout;
    public final View testNavView1;
    public final int index;

    public TestNavSectionBinding(RelativeLayout rootLayout, View testNavView1, int index) {
        this.rootLayout = rootLayout;
        this.testNavView1 = testNavView1;
        this.index = index;
    }
}
