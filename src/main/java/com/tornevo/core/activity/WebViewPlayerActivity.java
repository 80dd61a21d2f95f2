package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import app.ui.AppUtils;
import app.ui.binding.CourseBinding;

/**
 * Plays the selected recorded class's page in a web view, with its PDF and comments.
 */
public class WebViewPlayerActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    public CourseBinding binding;
    public boolean isLandscape;
    public String permissionRequestType;
    public AllRecordModel allRecordModel;
    public String firebaseNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player_new);
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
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
