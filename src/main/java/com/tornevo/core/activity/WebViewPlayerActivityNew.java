package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import app.ui.AppUtils;

/**
 * Shows the selected recorded video's page in a web view under its title.
 */
public class WebViewPlayerActivityNew extends AppCompatActivity {
    public static final int INIT_MARKER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player_new);
        AllRecordModel allRecordModel = AppUtils.getSelectedRecordVideo(this);
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());
        WebView webView = findViewById(R.id.player_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(allRecordModel.getCurrentUrl());
    }
}
