package com.tornevo.core.activity;

import android.os.Bundle;
import android.support.v4.media.StringHelper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveQuizModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import java.util.ArrayList;

import app.listeners.MainActivity2;
import app.listeners.WebViewActionRunnable;
import app.ui.AppUtils;
import app.ui.LiveChat;
import app.ui.LiveQuiz;
import app.ui.binding.ChatLayoutBinding;
import app.ui.binding.LiveClassBinding;

/**
 * Shows the live class at the "url" extra in a web view under its "title", with the class chat
 * (LiveChat) and the quiz of the class last picked; an answered quiz question is dropped.
 */
public class WebViewPlayerActivityLiveNew extends MainActivity2 {
    public static final int INIT_MARKER = 0;
    public LiveClassBinding binding;
    public ChatLayoutBinding chatBinding;
    public final ArrayList<String> chatMessages = new ArrayList<>();
    public boolean isReady;
    public LiveQuizViewModel viewmodel;
    public String selectedOption;
    public LiveQuizModel currentQuiz;
    public final LiveQuizViewModel.AnswerCallback answerCallback = (questionId, answer) -> {
        currentQuiz = null;
        selectedOption = null;
    };
    private LiveChat liveChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveClassBinding.inflate(getLayoutInflater(), R.layout.activity_web_view_player_live_new);
        setContentView(binding.getRoot());
        chatBinding = binding.chatLayout;
        viewmodel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        binding.titleText.setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) binding.playerView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));

        liveChat = new LiveChat(this, chatBinding, chatMessages);
        chatBinding.sendButton.setOnClickListener(v -> sendMessage());
        // The class last picked from the live list names the class's quiz.
        LiveVideoModel video = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_LIVE_VIDEO", null), LiveVideoModel.class);
        if (video != null && !AppUtils.isNullOrEmpty(video.getLiveQuizId())) {
            viewmodel.fetchLiveQuiz(video.getLiveQuizId(), this::showQuiz);
        }
    }

    /** Shows the quiz question put; the option picked is sent as the answer. */
    private void showQuiz(LiveQuizModel quiz) {
        currentQuiz = quiz;
        LiveQuiz.show(this, quiz, option -> {
            selectedOption = option;
            new WebViewActionRunnable(this, 2).run();
        });
    }

    /** An empty message shows a toast; otherwise the input is cleared and the message sent. */
    private void sendMessage() {
        String message = StringHelper.readText(chatBinding.messageInput);
        if (AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        chatBinding.messageInput.setText("");
        liveChat.send(message);
    }

    public app.layout.NoNetworkBinding noNetworkBinding;
}
