/*
 * Inflates the action_text_row layout and keeps its root together with the text and button found
 * inside it, so row code reaches those views without searching again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of a list row with a text and an action button (layout action_text_row).
 */
public final class ActionTextBinding {
    public final LinearLayout root;
    public final TextView actionText;
    public final Button actionButton;

    /**
     * Private, so inflate is the only way to build one. Both lookups search only under root, and a
     * null lookup result stays null after the cast.
     */
    private ActionTextBinding(LinearLayout root) {
        this.root = root;
        this.actionText = (TextView) ViewFinder.findChildViewById(root, R.id.action_text);
        this.actionButton = (Button) ViewFinder.findChildViewById(root, R.id.action_button);
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent instead of the new row, so parent
     * must then be a LinearLayout and the lookups run over it.
     */
    public static ActionTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActionTextBinding((LinearLayout) inflater.inflate(R.layout.action_text_row, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
