/*
 * Inflates the pricing-plans layout and binds its plans RecyclerView, and refuses to build a
 * binding without that list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the pricing-plans bottom sheet: its root and the plans list.
 */
public final class PricingPlansBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public PricingPlansBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.pricing_plans_dialog, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.pricing_plans_recycler);
        // A missing list is reported at inflate time with the id's resource name, rather than as a
        // later null dereference when an adapter is set.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pricing_plans_recycler)));
        }
        // The layout's root must be a LinearLayout for this cast to succeed.
        return new PricingPlansBinding((LinearLayout) view, recyclerView);
    }
}
