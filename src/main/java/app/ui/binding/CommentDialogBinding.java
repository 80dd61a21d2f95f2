/*
 * Inflates comment_dialog_layout with no parent and keeps its root plus the comment field and send
 * button, both as plain Views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the comment dialog of the live player: the comment field and its send button.
 */
public final class CommentDialogBinding {
    public final View root;
    public final View commentInput;
    public final View sendButton;

    public CommentDialogBinding(View root, View commentInput, View sendButton) {
        this.root = root;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Nothing is cast here, so the root may be any view type. A caller wanting EditText methods on
     * commentInput must cast it.
     */
    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.comment_dialog_layout, null, false);
        return new CommentDialogBinding(root, ViewFinder.findChildViewById(root, R.id.comment_input),
                ViewFinder.findChildViewById(root, R.id.send_button));
    }
}
