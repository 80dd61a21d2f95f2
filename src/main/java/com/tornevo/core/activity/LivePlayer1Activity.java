package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qadumq.rogwxgop.R;

import java.util.ArrayList;

import app.click.ChatMessageAdapter;
import app.listeners.MainActivity2;
import app.ui.AppUtils;
import app.ui.binding.LiveClassBinding;

/**
 * Plays the live class at the "url" extra under its "title", with the class chat.
 */
public class LivePlayer1Activity extends MainActivity2 {
    public LiveClassBinding binding;
    public final ArrayList<String> chatMessages = new ArrayList<>();
    private ChatMessageAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveClassBinding.inflate(getLayoutInflater(), R.layout.activity_live_player1);
        setContentView(binding.getRoot());
        binding.titleText.setText(getIntent().getStringExtra("title"));
        VideoView videoView = (VideoView) binding.playerView;
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();

        chatAdapter = new ChatMessageAdapter(chatMessages);
        binding.chatLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.recyclerView.setAdapter(chatAdapter);
        binding.chatLayout.sendButton.setOnClickListener(v -> sendMessage());
    }

    /** An empty message shows a toast; otherwise the input is cleared and the message added. */
    private void sendMessage() {
        String message = a_2.e(binding.chatLayout.messageInput);
        if (AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.chatLayout.messageInput.setText("");
        chatMessages.add(message);
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        binding.chatLayout.recyclerView.scrollToPosition(chatMessages.size() - 1);
    }

    @Override
    protected void onDestroy() {
        ((VideoView) binding.playerView).stopPlayback();
        super.onDestroy();
    }

    public app.layout.NoNetworkBinding noNetworkBinding;
}
