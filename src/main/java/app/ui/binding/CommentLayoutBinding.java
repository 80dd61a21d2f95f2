package app.ui.binding;

import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the comment bar over the live player: the comment field and its send button.
 */
public final class CommentLayoutBinding {
    public final View root;
    public final View commentEditText;
    public final View sendButton;

    public CommentLayoutBinding(View root, View commentEditText, View sendButton) {
        this.root = root;
        this.commentEditText = commentEditText;
        this.sendButton = sendButton;
    }

    public View getRoot() {
        return root;
    }

    public static CommentLayoutBinding bind(View root) {
        return new CommentLayoutBinding(root, ViewFinder.findChildViewById(root, R.id.comment_edit_text),
                ViewFinder.findChildViewById(root, R.id.comment_send));
    }
}
