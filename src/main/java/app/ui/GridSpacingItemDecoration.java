/*
 * Item decoration that spaces a grid evenly by giving each child offsets based on its column,
 * which is its adapter position modulo spanCount.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: spacing 30 and spanCount 3 with edges included gives column 0 left 30 and right
        // 10, column 1 left 20 and right 20, column 2 left 10 and right 30. Every gap then totals
        // 30, including the outer ones.
        int column = position % this.spanCount;
        if (this.includeEdge) {
            int space = this.spacing;
            int count = this.spanCount;
            rect.left = space - ((column * space) / count);
            rect.right = ((column + 1) * space) / count;
            // Only the first row gets top spacing; every row gets bottom spacing, so rows are
            // separated by exactly one spacing.
            if (position < count) {
                rect.top = space;
            }
            rect.bottom = space;
            return;
        }
        // Without edges, the outer sides get 0 while inner gaps still total spacing. Only rows
        // after the first get top spacing.
        int space = this.spacing;
        int count = this.spanCount;
        rect.left = (column * space) / count;
        rect.right = space - (((column + 1) * space) / count);
        if (position >= count) {
            rect.top = space;
        }
    }
}
