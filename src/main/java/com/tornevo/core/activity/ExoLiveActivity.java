/*
 * Builds a live-class player around one PlayerSession, whose ExoPlayer is made from the "url"
 * extra. onCreate then wires the speed spinner, the settings dialog with its quality spinner, the
 * speed and comment dialogs, the chat and the buttons. Button clicks go to ExoLiveClickListener
 * with this activity and an action number. The quality list and the stream links come from the
 * same LiveVideoModel in the same order, so a spinner position indexes the link directly. The
 * session is released with the course ids in onDestroy.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveQuizModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.PlayerSettingsAdapter;
import app.input.TaskDispatcher;
import app.layout.NoNetworkBinding;
import app.listeners.ExoLiveClickListener;
import app.listeners.LiveActivityRunnable;
import app.ui.AppUtils;
import app.ui.LiveChat;
import app.ui.LiveQuiz;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;
import app.ui.binding.ChatLayoutBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.ExoLiveBinding;
import app.ui.binding.PlayerSettingsBinding;
import app.ui.binding.PlayerSpeedBinding;

/**
 * Plays the live class at the "url" extra under its "title" with PlayerFactoryKt's ExoPlayer: a
 * speed choice, a quality choice among the class's stream links, seeking only when the
 * "isVideoSeekable" extra is "1", a report dialog, a link to the class's course, the class chat
 * (LiveChat) and its live quiz ("live_quiz_id").
 */
public class ExoLiveActivity extends AppCompatActivity implements PlayerSettingsAdapter.OnItemSelectedListener {
    public Context context;
    public ExoLiveBinding binding;
    public ChatLayoutBinding chatBinding;
    public PlayerSettingsBinding settingsBinding;
    public Dialog settingsDialog;
    public PlayerSpeedBinding speedBinding;
    public Dialog speedDialog;
    public CommentDialogBinding commentDialogBinding;
    public Dialog commentDialog;
    public NoNetworkBinding noNetworkBinding;
    public List<String> speed;
    public LiveVideoModel video;
    public final ArrayList<String> chatMessages = new ArrayList<>();
    public LiveQuizViewModel quizViewModel;
    public String quizId;
    public String selectedAnswer;
    public LiveQuizModel currentQuiz;
    public boolean delayElapsed;
    public PlayerSession session;
    public LiveChat liveChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ExoLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatBinding = binding.chatLayout;
        // The "mainModel" extra may be absent, so video can be null; hasQualities and the course
        // button check it before use.
        video = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        binding.titleText.setText(getIntent().getStringExtra("title"));
        session = new PlayerSession(PlayerFactoryKt.createPlayer(this, Uri.parse(getIntent().getStringExtra("url"))), binding.playerView, null);
        // Only the exact string "1" allows seeking; with any other value or none, the fast-forward
        // and rewind buttons are hidden.
        boolean seekable = "1".equals(getIntent().getStringExtra("isVideoSeekable"));
        binding.playerView.setShowFastForwardButton(seekable);
        binding.playerView.setShowRewindButton(seekable);

        speed = AppUtils.getPlaybackSpeeds();
        binding.speedSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, speed));
        binding.speedSpinner.setSelection(speed.indexOf("1.0x Speed"));
        binding.speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The rate is the text before the first 'x': "1.5x Speed" gives "1.5" and so 1.5f.
                // Each label must therefore hold an 'x' after a number.
                String selected = speed.get(position);
                session.player.setPlaybackSpeed(Float.parseFloat(selected.substring(0, selected.indexOf('x'))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        settingsBinding = PlayerSettingsBinding.inflate(getLayoutInflater());
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsBinding.getRoot());
        // Without a video, or with no stream links, the quality spinner gets no items and no
        // listener.
        if (hasQualities()) {
            List<String> qualities = new ArrayList<>();
            for (LiveStreamModel link : video.getLiveStreamLinks()) {
                qualities.add(link.getQuality());
            }
            MaterialSpinner qualitySpinner = settingsBinding.getRoot().findViewById(R.id.quality);
            qualitySpinner.setItems(qualities);
            // indexOf gives -1 when the "quality" extra is missing or not in the list, and
            // Math.max turns that into 0, the first link's quality. For example, qualities [360p,
            // 720p] with "720p" select index 1.
            qualitySpinner.setSelectedIndex(Math.max(0, qualities.indexOf(getIntent().getStringExtra("quality"))));
            qualitySpinner.setOnItemSelectedListener(new TaskDispatcher(this, 6));
        }
        speedBinding = PlayerSpeedBinding.inflate(getLayoutInflater());
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedBinding.getRoot());
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.getRoot());

        // LiveChat is handed the chatMessages list and the chat layout; addLiveChat later sends
        // through it.
        liveChat = new LiveChat(this, binding.chatLayout, chatMessages);
        binding.chatLayout.chatToggleText.setVisibility(View.VISIBLE);

        binding.backButton.setOnClickListener(new ExoLiveClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.chatLayout.chatToggleText.setOnClickListener(new ExoLiveClickListener(this, 3));
        binding.reportButton.setOnClickListener(new ExoLiveClickListener(this, 5));
        binding.chatLayout.sendButton.setOnClickListener(new ExoLiveClickListener(this, 6));
        binding.commentLayout.sendButton.setOnClickListener(new ExoLiveClickListener(this, 7));
        commentDialogBinding.sendButton.setOnClickListener(new ExoLiveClickListener(this, 9));
        binding.commentButton.setOnClickListener(v -> commentDialog.show());
        // The course button keeps its layout visibility unless a video with a non-empty course id
        // came in.
        if (video != null && !AppUtils.isNullOrEmpty(video.getCourseId())) {
            binding.courseButton.setVisibility(View.VISIBLE);
            binding.courseButton.setOnClickListener(new ExoLiveClickListener(this, 8));
        }

        quizId = getIntent().getStringExtra("live_quiz_id");
        quizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        // The quiz is fetched only for a non-empty "live_quiz_id", and showQuiz receives the
        // result.
        if (!AppUtils.isNullOrEmpty(quizId)) {
            quizViewModel.fetchLiveQuiz(quizId, this::showQuiz);
        }
    }

    /** Whether the class came with stream links to choose a quality from. */
    public boolean hasQualities() {
        return video != null && !AppUtils.isEmptyList(video.getLiveStreamLinks());
    }

    /** Shows the quiz question put; the option picked is sent as the answer. */
    private void showQuiz(LiveQuizModel quiz) {
        // The quiz and the picked option are stored on this activity before LiveActivityRunnable
        // runs with it as action 2.
        currentQuiz = quiz;
        LiveQuiz.show(this, quiz, option -> {
            selectedAnswer = option;
            new LiveActivityRunnable(this, 2).run();
        });
    }

    public void backPressed() {
        onBackPressed();
    }

    public void showSettings() {
        // Runs the settings button's listener with action 4 directly, as if that button were
        // clicked.
        new ExoLiveClickListener(this, 4).onClick(binding.settingsButton);
    }

    /** A speed picked in the speed dialog becomes the spinner's choice. */
    @Override
    public void onItemSelected(boolean isChecked, String item, int position) {
        // Setting the spinner's position hands the choice to the spinner listener above, which
        // parses the label and sets the player's rate, so both pickers stay on one value.
        binding.speedSpinner.setSelection(position);
        speedDialog.dismiss();
    }

    /** Sends the comment to the class chat, which then shows it. */
    public void addLiveChat(String comment) {
        liveChat.send(comment);
    }

    @Override
    protected void onDestroy() {
        // The "ytFlag" int extra defaults to 0 and is sent as text, so a missing flag releases
        // with "0". The release comes before super.onDestroy.
        session.release(getIntent().getStringExtra("courseID"), getIntent().getStringExtra("liveCourseID"), String.valueOf(getIntent().getIntExtra("ytFlag", 0)));
        super.onDestroy();
    }

    /** The stream link at the given position of the live class's quality list. */
    public LiveStreamModel qualityForIndex(int index) {
        // The index is a quality spinner position, and the spinner lists the links' qualities in
        // the order of getLiveStreamLinks, so position 1 is the second link. It needs video and
        // its link list to be present, as hasQualities checks.
        return video.getLiveStreamLinks().get(index);
    }

    /** Switches the player to the stream link of the chosen quality, where it was. */
    public void applyQuality(LiveStreamModel quality) {
        // The settings dialog closes only after the player has been pointed at the new path.
        session.play(quality.getPath(), false);
        settingsDialog.dismiss();
    }
}
