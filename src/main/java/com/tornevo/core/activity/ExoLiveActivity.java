package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.LiveQuizModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.ChatMessageAdapter;
import app.click.PlayerSettingsAdapter;
import app.layout.NoNetworkBinding;
import app.listeners.ExoLiveClickListener;
import app.ui.AppUtils;
import app.ui.binding.ChatLayoutBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.ExoLiveBinding;
import app.ui.binding.PlayerSettingsBinding;
import app.ui.binding.PlayerSpeedBinding;

/**
 * Plays the live class at the "url" extra under its "title", with a speed choice, a report dialog,
 * a link to the class's course and the class chat.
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
    private ChatMessageAdapter chatAdapter;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ExoLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatBinding = binding.chatLayout;
        video = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        quizId = getIntent().getStringExtra("live_quiz_id");
        quizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        binding.titleText.setText(getIntent().getStringExtra("title"));

        speed = AppUtils.getPlaybackSpeeds();
        binding.speedSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, speed));
        binding.speedSpinner.setSelection(speed.indexOf("1.0x Speed"));
        binding.speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applySpeed();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.playerView.setOnPreparedListener(player -> {
            mediaPlayer = player;
            applySpeed();
        });
        binding.playerView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        binding.playerView.start();

        settingsBinding = PlayerSettingsBinding.inflate(getLayoutInflater());
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsBinding.getRoot());
        speedBinding = PlayerSpeedBinding.inflate(getLayoutInflater());
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedBinding.getRoot());
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.getRoot());

        chatAdapter = new ChatMessageAdapter(chatMessages);
        binding.chatLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.recyclerView.setAdapter(chatAdapter);
        binding.chatLayout.chatToggleText.setVisibility(View.VISIBLE);

        binding.backButton.setOnClickListener(new ExoLiveClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.chatLayout.chatToggleText.setOnClickListener(new ExoLiveClickListener(this, 3));
        binding.reportButton.setOnClickListener(new ExoLiveClickListener(this, 5));
        binding.chatLayout.sendButton.setOnClickListener(new ExoLiveClickListener(this, 6));
        binding.commentLayout.sendButton.setOnClickListener(new ExoLiveClickListener(this, 7));
        commentDialogBinding.sendButton.setOnClickListener(new ExoLiveClickListener(this, 9));
        binding.commentButton.setOnClickListener(v -> commentDialog.show());
        if (video != null && !AppUtils.isNullOrEmpty(video.getCourseId())) {
            binding.courseButton.setVisibility(View.VISIBLE);
            binding.courseButton.setOnClickListener(new ExoLiveClickListener(this, 8));
        }
    }

    public void backPressed() {
        onBackPressed();
    }

    public void showSettings() {
        new ExoLiveClickListener(this, 4).onClick(binding.settingsButton);
    }

    /** A speed picked in the speed dialog becomes the spinner's choice. */
    @Override
    public void onItemSelected(boolean isChecked, String item, int position) {
        binding.speedSpinner.setSelection(position);
        speedDialog.dismiss();
    }

    /** Adds the comment to the chat and scrolls to it. */
    public void addLiveChat(String comment) {
        chatMessages.add(comment);
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        binding.chatLayout.recyclerView.scrollToPosition(chatMessages.size() - 1);
    }

    /** Plays at the speed chosen in the spinner, such as "1.5x Speed". */
    private void applySpeed() {
        if (mediaPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        String selected = speed.get(binding.speedSpinner.getSelectedItemPosition());
        float value = Float.parseFloat(selected.substring(0, selected.indexOf('x')));
        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(value));
    }

    @Override
    protected void onDestroy() {
        binding.playerView.stopPlayback();
        super.onDestroy();
    }

    /** The stream link at the given position of the live class's quality list. */
    public LiveStreamModel qualityForIndex(int index) {
        return video.getLiveStreamLinks().get(index);
    }

    /** Switches the player to the stream link of the chosen quality. */
    public void applyQuality(LiveStreamModel quality) {
        binding.playerView.setVideoURI(Uri.parse(quality.getPath()));
        binding.playerView.start();
    }
}
