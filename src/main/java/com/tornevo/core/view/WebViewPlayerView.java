package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import app.listeners.WebViewValueCallback;
import app.ui.binding.PlayerControlsBinding;

/**
 * A WebView that plays a video page: scripts and media run in it and links stay inside it.
 */
public class WebViewPlayerView extends WebView {

    public WebViewPlayerView(Context context) {
        super(context);
        setUp();
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }

    /** Tells ready once the page has loaded; the play and pause controls then drive the page's video. */
    public void attach(PlayerControlsBinding controls, OnLoadCompleteListener ready) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready.loadComplete(0);
            }
        });
        controls.playButton.setOnClickListener(v -> evaluateJavascript("document.querySelector('video').play()", WebViewValueCallback.ZERO));
        controls.pauseButton.setOnClickListener(v -> evaluateJavascript("document.querySelector('video').pause()", WebViewValueCallback.ONE));
    }
}
