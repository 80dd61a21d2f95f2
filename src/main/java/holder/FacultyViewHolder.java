package holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The binding of a layout included in another screen's binding; as the course test series
 * screen's binding it also holds the no-network layout, the refresh layout and the list.
 */
public final class FacultyViewHolder {
    public View root;
    public LinearLayout first;
    public SwipeRefreshLayout second;
    public RecyclerView third;
    public int variant;

    public FacultyViewHolder() {
    }

    public FacultyViewHolder(RelativeLayout root, LinearLayout first, SwipeRefreshLayout second, RecyclerView third, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    public static FacultyViewHolder bind(View rootView) {
        FacultyViewHolder binding = new FacultyViewHolder();
        binding.root = rootView;
        return binding;
    }

    public View getRoot() {
        return root;
    }
}
