package com.tornevo.core.activity;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveQuizModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import java.util.ArrayList;

import app.listeners.MainActivity2;
import app.ui.AppUtils;
import app.ui.LiveChat;
import app.ui.binding.ChatLayoutBinding;
import app.ui.binding.LiveClassBinding;

/**
 * Shows the live class at the "url" extra in a web view under its "title", with the class chat
 * (LiveChat); an answered quiz question is dropped.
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
    }

    /** An empty message shows a toast; otherwise the input is cleared and the message sent. */
    private void sendMessage() {
        String message = a_2.e(chatBinding.messageInput);
        if (AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        chatBinding.messageInput.setText("");
        liveChat.send(message);
    }

    public app.layout.NoNetworkBinding noNetworkBinding;
}
