/*
 * Shows the user's chat with the admin inside a host screen and sends typed text. onCreateView
 * starts an AdminChatAdapter with no messages, then subscribes to the admin chat through
 * FirebaseViewModel. Each delivery replaces the adapter's messages and scrolls to the newest. Row
 * clicks come back to onChatItemClick through ChatItemListener.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;

import app.click.AdminChatAdapter;
import app.click.DoubtCommentAdapter;
import app.listeners.CallbackDispatcher;
import app.view.ChatItemListener;

/**
 * The user's chat with the admin (admin_chat/&lt;user id&gt;) inside another screen: the messages,
 * whose pictures load through CallbackDispatcher's default image kind, and a typed message sent
 * with the keyboard's send action.
 */
public class UserChatFragment extends Fragment implements ChatItemListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_admin_chat, container, false);
        // Hiding the record button leaves this screen able to send text only, though audio
        // messages it receives can still be played.
        view.findViewById(R.id.record_button).setVisibility(View.GONE);
        MessagesList list = view.findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        AdminChatAdapter adapter = new AdminChatAdapter(new ArrayList<>(), new CallbackDispatcher(this, 0), this);
        list.setAdapter(adapter);
        FirebaseViewModel viewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        ((MessageInput) view.findViewById(R.id.chat_input)).setInputListener(text -> {
            viewModel.sendAdminChat("text", null, text.toString());
            // Returning true marks the text as accepted, so chatkit's MessageInput clears the
            // field.
            return true;
        });
        viewModel.getAdminChat(messages -> {
            adapter.setMessages(messages);
            // Math.max guards an empty chat: with 0 messages, size - 1 is -1, which is not a valid
            // position, so it scrolls to 0 instead. With 5 messages it scrolls to 4.
            list.scrollToPosition(Math.max(0, messages.size() - 1));
        });
        return view;
    }

    /** A voice note the user sent plays. */
    @Override
    public void onChatItemClick(View view, AUUIChatModel message) {
        if ("audio".equals(message.getType())) {
            DoubtCommentAdapter.play(view, message.getUrl());
        }
    }
}
