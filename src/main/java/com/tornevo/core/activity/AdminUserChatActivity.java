/*
 * Runs the one-to-one chat between the user and the admin. onCreate builds a MultiLayoutBinding
 * over the inflated layout, puts an AdminChatAdapter in the message list and subscribes to
 * FirebaseViewModel.getAdminChat, which refreshes the list through setMessages. A typed message
 * goes out as a "text" chat. Taps on binding.nameText toggle a voice recording through
 * MediaRecorderHelper, and a finished recording is uploaded and sent as an "audio" chat. Tapping
 * an audio message plays it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.click.AdminChatAdapter;
import app.click.DoubtCommentAdapter;
import app.input.TaskDispatcher;
import app.listeners.CallbackDispatcher;
import app.prinovex.MediaRecorderHelper;
import app.ui.binding.MessageCallbacks;
import app.ui.binding.MultiLayoutBinding;
import app.view.ChatItemListener;
import pl.droidsonroids.gif.GifImageView;

/**
 * The chat with the academy's admin (MultiLayoutBinding variant 0): the messages, a typed message
 * sent with the keyboard's send action, and a voice note recorded while the record button is on,
 * once the microphone is allowed.
 */
public class AdminUserChatActivity extends AppCompatActivity implements ChatItemListener {
    public MultiLayoutBinding binding;
    public FirebaseViewModel viewModel;
    private AdminChatAdapter adapter;
    private MediaRecorderHelper recorder;
    private File recording;
    /**
     * Flips on each toggle; decides whether the next tap starts or stops recording.
     */
    private boolean isRecording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand, with no parent, so the binding can be built over the root before it
        // becomes the content view.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_admin_chat, null);
        binding = new MultiLayoutBinding(root, (MessageInput) root.findViewById(R.id.chat_input), (MessagesList) root.findViewById(R.id.chat_list),
                (RecordButton) root.findViewById(R.id.record_button), (RelativeLayout) root.findViewById(R.id.chat_bar),
                (RecordView) root.findViewById(R.id.record_view), (GifImageView) root.findViewById(R.id.recording_gif), (MessageCallbacks) null);
        setContentView(root);
        recorder = new MediaRecorderHelper(this);
        MessagesList list = (MessagesList) binding.avatar;
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled by the first setMessages call.
        adapter = new AdminChatAdapter(new ArrayList<>(), new CallbackDispatcher(this, 1), this);
        list.setAdapter(adapter);
        ((MessageInput) binding.input).setInputListener(text -> {
            // viewModel is assigned later in this onCreate; that is safe here because this
            // listener only runs on a later send.
            viewModel.sendAdminChat("text", null, text.toString());
            // Returning true tells chatkit's MessageInput the text was accepted, so it clears the
            // field.
            return true;
        });
        binding.nameText.setOnClickListener(v -> {
            // Recording toggles only when TaskDispatcher(this, 0).getLinkUri() returns true;
            // otherwise the tap does nothing.
            if (new TaskDispatcher(this, 0).getLinkUri()) {
                toggleRecording();
            }
        });
        viewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel.getAdminChat(this::setMessages);
    }

    /** A finished voice note is uploaded and sent. */
    private void toggleRecording() {
        if (isRecording) {
            // On stop, the finished file is uploaded, and only the URL from the upload callback is
            // sent as the "audio" message, with the voice-note string as its text.
            recorder.stopRecording();
            new ViewModelProvider(this).get(ImageHelperViewModel.class)
                    .uploadRecording(recording, url -> viewModel.sendAdminChat("audio", url, getString(R.string.voice_note)));
        } else {
            // Every recording reuses the same cache file, so starting a new one overwrites the
            // last.
            recording = new File(getCacheDir(), "chat.3gp");
            recorder.startRecording(recording.getAbsolutePath());
        }
        isRecording = !isRecording;
        // The recording indicator is shown only while recording.
        binding.icon.setVisibility(isRecording ? View.VISIBLE : View.GONE);
    }

    public void setMessages(List<AUUIChatModel> list) {
        adapter.setMessages(list);
        ((MessagesList) binding.avatar).scrollToPosition(Math.max(0, list.size() - 1));
    }

    /** The user's own voice note plays. */
    @Override
    public void onChatItemClick(View view, AUUIChatModel message) {
        // The constant comes first in the comparison, so a message with a null type is simply
        // ignored.
        if ("audio".equals(message.getType())) {
            DoubtCommentAdapter.play(view, message.getUrl());
        }
    }
}
