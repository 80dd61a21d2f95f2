/*
 * Links a live player's chat list to a Firebase node through FirebaseViewModel. The constructor
 * takes the node id from the first non-empty of three intent extras and attaches an adapter to the
 * caller's chatMessages list. It subscribes only when chat_status is "1". Each later
 * setChatMessages call replaces the shown list with the messages passed, and send writes to the
 * same node.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.List;

import app.click.ChatMessageAdapter;
import app.ui.binding.ChatLayoutBinding;
import app.view.LiveChatView;

/**
 * A live player's chat: the messages of the class's chat node (live_chat/<"chatID" extra, else
 * "classid", else "liveCourseID">) in the chat list, for every viewer of the class, and the user's
 * own sent there. With the "chat_status" extra other than "1" the chat is not shown.
 */
public final class LiveChat implements LiveChatView {
    private final ChatLayoutBinding chat;
    /**
     * The adapter reads this same list object, so it is refilled in place rather than replaced.
     */
    private final List<String> chatMessages;
    private final ChatMessageAdapter adapter;
    private final FirebaseViewModel firebaseViewModel;
    private final String node;

    public LiveChat(AppCompatActivity activity, ChatLayoutBinding chat, List<String> chatMessages) {
        this.chat = chat;
        this.chatMessages = chatMessages;
        Intent intent = activity.getIntent();
        String id = intent.getStringExtra("chatID");
        if (AppUtils.isNullOrEmpty(id)) {
            id = intent.getStringExtra("classid");
        }
        if (AppUtils.isNullOrEmpty(id)) {
            id = intent.getStringExtra("liveCourseID");
        }
        // If all three extras are null or empty, id stays that way, giving "live_chat/null" or
        // "live_chat/".
        node = "live_chat/" + id;
        adapter = new ChatMessageAdapter(chatMessages);
        chat.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        chat.recyclerView.setAdapter(adapter);
        firebaseViewModel = new ViewModelProvider(activity).get(FirebaseViewModel.class);
        if ("1".equals(intent.getStringExtra("chat_status"))) {
            firebaseViewModel.getLiveChats(this, node);
        } else {
            chat.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The node does not depend on chat_status, so this writes to the same path the listener would
     * read.
     */
    public void send(String message) {
        firebaseViewModel.sendLiveChat(node, message);
    }

    @Override
    public void setChatMessages(List<? extends LiveChatModel> messages) {
        chatMessages.clear();
        for (LiveChatModel message : messages) {
            chatMessages.add(message.toString());
        }
        adapter.notifyDataSetChanged();
        // Keeps the view on the newest message, which is the last one added.
        chat.recyclerView.scrollToPosition(chatMessages.size() - 1);
    }

    @Override
    public void setPinnedMessages(List<? extends LiveAdminPinnedModel> messages) {
    }
}
