package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.click.CommentsAdapter;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.binding.FormBinding;

/**
 * Shows the selected recorded video's page in a web view under its title.
 */
public class WebViewPlayerActivityNew extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int ACTIVITY_ID = 0;
    public final int storagePermissionRequestCode = 10001;
    public final int commentDelayMillis = 30000;
    public AllRecordModel allRecordModel;
    public SessionPrefs loginManager;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public String downloadType;
    public FormBinding binding;
    public boolean canComment = true;
    public ArrayList<ArrayMap<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter = new CommentsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player_new);
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
        loginManager = new SessionPrefs(this);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        firebaseNode = allRecordModel.getId();
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());
        WebView webView = findViewById(R.id.player_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(allRecordModel.getCurrentUrl());
    }

    /** Opens the class PDF once storage may be read. */
    public void onStoragePermissionGranted() {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }
}
