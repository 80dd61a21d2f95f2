/*
 * Binds a layout with a LinearLayout root, a RecyclerView of courses and a nested no-data view. It
 * throws a NullPointerException naming the first view id found missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class ListContainerBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final NoDataBinding noData;
    /**
     * Stays 0 from the three-argument constructor, and bind also passes 0.
     */
    public final int variant;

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

    /**
     * Every branch returns rootLayout, so the result is the same for any variant.
     */
    public final LinearLayout getRoot() {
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

    /**
     * Binds fragment_subscription_folder_courses_layout: the courses list and the no-data view.
     */
    public static ListContainerBinding bind(View view) {
        // id is set before each lookup so the exception names the view that was missing. If
        // courses_recycler is found but no_data is not, the message names no_data.
        int id = R.id.courses_recycler;
        RecyclerView courses = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (courses != null) {
            id = R.id.no_data;
            View noData = ViewFinder.findChildViewById(view, id);
            if (noData != null) {
                // NoDataBinding.bind can throw for the nested view on its own. The root cast
                // throws ClassCastException if view is not a LinearLayout.
                return new ListContainerBinding((LinearLayout) view, courses, NoDataBinding.bind(noData), 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
