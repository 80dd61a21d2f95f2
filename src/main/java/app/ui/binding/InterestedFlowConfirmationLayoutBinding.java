/*
 * Inflates interested_flow_confirmation_layout with no parent and keeps its root and the ok view.
 * The private constructor leaves inflate as the only way to build it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the sheet confirming an interested-payment request (layout interested_flow_confirmation_layout).
 */
public final class InterestedFlowConfirmationLayoutBinding {
    public final LinearLayout root;
    public final View ok;

    private InterestedFlowConfirmationLayoutBinding(LinearLayout root) {
        this.root = root;
        this.ok = ViewFinder.findChildViewById(root, R.id.ok);
    }

    /**
     * The layout's root element must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static InterestedFlowConfirmationLayoutBinding inflate(LayoutInflater inflater) {
        return new InterestedFlowConfirmationLayoutBinding((LinearLayout) inflater.inflate(R.layout.interested_flow_confirmation_layout, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
