/*
 * Holds ten views of a test question-palette panel that the caller has already found and passes
 * in. Nothing here inflates or searches, so each field is exactly the argument given in the same
 * position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fourth test question-palette panel, with every view it looks up.
 */
public final class AppUtils {
    public final RelativeLayout rootLayout;
    public final RelativeLayout testActivityNav;
    public final TextView testNavGridView;
    public final TextView testNavListView;
    public final RecyclerView testNavRecyclerView;
    public final LinearLayout testNavTabs;
    /**
     * Typed as a plain View, so anything beyond the View API needs a cast.
     */
    public final View testNavView1;
    public final LinearLayout testShade;
    public final Button testSubmitBtn;
    public final Button testSubmitSection;

    /**
     * Several parameters share a type: two RelativeLayouts, two TextViews, two LinearLayouts and
     * two Buttons. Passing a pair in swapped order still compiles and silently wires the wrong
     * view to a field.
     */
    public AppUtils(RelativeLayout rootLayout, RelativeLayout testActivityNav, TextView testNavGridView,
                    TextView testNavListView, RecyclerView testNavRecyclerView, LinearLayout testNavTabs,
                    View testNavView1, LinearLayout testShade, Button testSubmitBtn, Button testSubmitSection) {
        this.rootLayout = rootLayout;
        this.testActivityNav = testActivityNav;
        this.testNavGridView = testNavGridView;
        this.testNavListView = testNavListView;
        this.testNavRecyclerView = testNavRecyclerView;
        this.testNavTabs = testNavTabs;
        this.testNavView1 = testNavView1;
        this.testShade = testShade;
        this.testSubmitBtn = testSubmitBtn;
        this.testSubmitSection = testSubmitSection;
    }
}
