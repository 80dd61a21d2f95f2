/*
 * Loads the URL from the intent into a WebView and shows the "title" extra above it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * Shows the page at the "url" extra, under the "title" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        WebView webView = findViewById(R.id.web_view);
        // Keeps navigation inside this view instead of opening an external browser.
        webView.setWebViewClient(new WebViewClient());
        // A null url leaves the view empty instead of failing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
