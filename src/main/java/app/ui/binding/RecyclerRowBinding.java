/*
 * Holds a row root, its list and its title. The two constructors take the same three views in
 * different orders and set variant to 0 or 1 to record which was used.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRowBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    public final int variant;

    public RecyclerRowBinding(LinearLayout rootLayout, RecyclerView listView, TextView titleText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleText = titleText;
    }

    /**
     * Overload resolution picks this constructor when the TextView is the second argument.
     */
    public RecyclerRowBinding(LinearLayout rootLayout, TextView titleText, RecyclerView listView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
    }
}
