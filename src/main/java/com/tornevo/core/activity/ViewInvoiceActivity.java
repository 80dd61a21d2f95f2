/*
 * Loads a URL from the intent into a WebView under a fixed invoice title, and sets FLAG_SECURE
 * unless the caller allows screenshots.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * Shows the invoice at the "url" extra; screenshots are blocked unless "enableScreenshot" is set.
 */
public class ViewInvoiceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is secure from its first frame; FLAG_SECURE also
        // hides the content on the recent-apps screen.
        if (!getIntent().getBooleanExtra("enableScreenshot", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.title)).setText(R.string.invoice);
        String url = getIntent().getStringExtra("url");
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // With no url the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
