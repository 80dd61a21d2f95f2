package holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** View binding of the course test series screen: no-network layout, refresh layout and list. */
public final class FacultyViewHolder {
    public final RelativeLayout root;
    public final LinearLayout first;
    public final SwipeRefreshLayout second;
    public final RecyclerView third;
    public final int variant;

    public FacultyViewHolder(RelativeLayout root, LinearLayout first, SwipeRefreshLayout second, RecyclerView third, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
