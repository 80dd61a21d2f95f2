/*
 * Groups the six views of the chat panel under one root. bind looks each one up below the root it
 * is given. The live player and live-class bindings call bind on the view they found under their
 * own chat_layout id, so this binding's root is that nested view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the live-class chat panel: the show/hide label, the message list and the input row.
 */
public final class ChatLayoutBinding {
    public final View root;
    public final TextView chatToggleText;
    public final RelativeLayout chatContainer;
    public final RecyclerView recyclerView;
    public final LinearLayout inputLayout;
    public final EditText messageInput;
    /**
     * Typed as View, so whatever view type the layout uses for the send control fits without a
     * cast.
     */
    public final View sendButton;

    public ChatLayoutBinding(View root, TextView chatToggleText, RelativeLayout chatContainer, RecyclerView recyclerView,
                             LinearLayout inputLayout, EditText messageInput, View sendButton) {
        this.root = root;
        this.chatToggleText = chatToggleText;
        this.chatContainer = chatContainer;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    public View getRoot() {
        return root;
    }

    /**
     * No cast or check is applied to root itself. The lookups are evaluated left to right as
     * arguments, all before the constructor runs.
     */
    public static ChatLayoutBinding bind(View root) {
        return new ChatLayoutBinding(root, (TextView) ViewFinder.findChildViewById(root, R.id.chat_toggle_text),
                (RelativeLayout) ViewFinder.findChildViewById(root, R.id.chat_container),
                (RecyclerView) ViewFinder.findChildViewById(root, R.id.recycler_view),
                (LinearLayout) ViewFinder.findChildViewById(root, R.id.input_layout),
                (EditText) ViewFinder.findChildViewById(root, R.id.message_input),
                ViewFinder.findChildViewById(root, R.id.send_button));
    }
}
