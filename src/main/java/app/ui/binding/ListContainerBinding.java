package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final NoDataBinding noData;
    public final int variant;

    /**
     * Same views as the four-argument constructor, but with noData before listView; variant is
     * fixed at 0.
     */
    public ListContainerBinding(LinearLayout rootLayout, NoDataBinding noData, RecyclerView listView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.noData = noData;
        this.listView = listView;
    }

    public ListContainerBinding(LinearLayout rootLayout, RecyclerView listView, NoDataBinding noData, int variantFlag) {
        this.variant = variantFlag;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.noData = noData;
    }

    public final LinearLayout getRoot() {
        // Every variant returns rootLayout, so the flag does not change the result.
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
