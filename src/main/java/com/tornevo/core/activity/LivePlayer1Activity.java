/*
 * onCreate builds the layout binding, the player session for the "url" extra, the LiveChat over
 * the shared chatMessages list and the poll controller. It also hooks up the send button and the
 * report link. sendMessage checks and clears the input before handing the text to LiveChat.
 * showReport builds a dialog whose option and submit clicks all go to SwitchClickListener
 * instances that share one picked flag. onDestroy releases the session with the "courseID",
 * "classid" and "ytFlag" extras.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;

import app.layout.NoNetworkBinding;
import app.listeners.DialogDismissListener;
import app.listeners.MainActivity2;
import app.listeners.SwitchClickListener;
import app.prinovex.PrinoVexController;
import app.ui.LiveChat;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;
import app.ui.binding.LiveClassBinding;
import app.ui.binding.PollLeaderboardBinding;
import app.ui.binding.QuestionItemBinding;

/**
 * Plays the live class at the "url" extra under its "title" with PlayerFactoryKt's ExoPlayer, with
 * the class chat (LiveChat), the class's live polls and their leaderboard (PrinoVexController, on
 * the poll node live_poll/<"classid">, with its full-screen panel) and a report dialog.
 */
public class LivePlayer1Activity extends MainActivity2 {
    public LiveClassBinding binding;
    /**
     * Passed to LiveChat, which works on this same list instance.
     */
    public final ArrayList<String> chatMessages = new ArrayList<>();
    public PlayerSession session;
    public LiveChat liveChat;
    public PrinoVexController pollController;
    public NoNetworkBinding noNetworkBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveClassBinding.inflate(getLayoutInflater(), R.layout.activity_live_player1);
        setContentView(binding.getRoot());
        binding.titleText.setText(getIntent().getStringExtra("title"));
        session = new PlayerSession(PlayerFactoryKt.createPlayer(this, Uri.parse(getIntent().getStringExtra("url"))),
                (com.google.android.exoplayer2.ui.PlayerView) binding.playerView, null);
        liveChat = new LiveChat(this, binding.chatLayout, chatMessages);
        binding.chatLayout.sendButton.setOnClickListener(v -> sendMessage());
        // Example: classid "42" gives the node "live_poll/42". A missing extra gives
        // "live_poll/null" through string concatenation.
        pollController = new PrinoVexController(this, "live_poll/" + getIntent().getStringExtra("classid"),
                new ViewModelProvider(this).get(FirebaseViewModel.class), QuestionItemBinding.bind(findViewById(R.id.poll_layout)),
                QuestionItemBinding.bind(findViewById(R.id.poll_landscape_layout)),
                PollLeaderboardBinding.inflate(getLayoutInflater()), findViewById(R.id.leaderboard_text), null);
        findViewById(R.id.report_text).setOnClickListener(v -> showReport());
    }

    /** An empty message shows a toast; otherwise the input is cleared and the message sent. */
    private void sendMessage() {
        // Trimmed, so input made only of spaces counts as empty.
        String message = binding.chatLayout.messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            android.widget.Toast.makeText(this, R.string.enter_comment_first, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared before sending, so the typed text is not left in the field.
        binding.chatLayout.messageInput.setText("");
        liveChat.send(message);
    }

    /** The report dialog: pick an issue, then submit; closing it brings the chat input back. */
    private void showReport() {
        Dialog dialog = new Dialog(this);
        noNetworkBinding = NoNetworkBinding.inflate(getLayoutInflater());
        dialog.setContentView(noNetworkBinding.getRoot());
        // A one-element array, so the option listeners and the submit listener share one
        // changeable flag; it starts false.
        Boolean[] picked = {false};
        TextView first = (TextView) noNetworkBinding.firstOption;
        first.setOnClickListener(new SwitchClickListener(this, first.getText().toString(), picked, 3));
        TextView second = (TextView) noNetworkBinding.secondOption;
        // The second issue option is offered only in LivePlayer2Activity instances and is hidden
        // otherwise.
        if (this instanceof LivePlayer2Activity) {
            second.setOnClickListener(new SwitchClickListener(this, second.getText().toString(), picked, 5));
        } else {
            second.setVisibility(View.GONE);
        }
        noNetworkBinding.submitButton.setOnClickListener(new SwitchClickListener(this, picked, dialog, 4));
        dialog.setOnDismissListener(new DialogDismissListener(this, 0));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // ytFlag defaults to 0 and is sent as a string; for example 1 becomes "1".
        session.release(getIntent().getStringExtra("courseID"), getIntent().getStringExtra("classid"), String.valueOf(getIntent().getIntExtra("ytFlag", 0)));
        super.onDestroy();
    }
}
