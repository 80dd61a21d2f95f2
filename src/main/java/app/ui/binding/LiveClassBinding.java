package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of a live-class screen: the player (a VideoView or a WebView, as the layout has it),
 * the title and the chat panel.
 */
public final class LiveClassBinding {
    public final View root;
    public final View playerView;
    public final TextView titleText;
    public final ChatLayoutBinding chatLayout;

    public LiveClassBinding(View root, View playerView, TextView titleText, ChatLayoutBinding chatLayout) {
        this.root = root;
        this.playerView = playerView;
        this.titleText = titleText;
        this.chatLayout = chatLayout;
    }

    public View getRoot() {
        return root;
    }

    public static LiveClassBinding inflate(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return new LiveClassBinding(root, ViewFinder.findChildViewById(root, R.id.player_view),
                (TextView) ViewFinder.findChildViewById(root, R.id.title_text),
                ChatLayoutBinding.bind(ViewFinder.findChildViewById(root, R.id.chat_layout)));
    }
}
