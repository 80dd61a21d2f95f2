package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

/**
 * Lets the web player take a comment again once the comment delay has passed.
 */
public final class WebViewPlayerRunnable implements Runnable {
    public final WebViewPlayerActivityNew activity;
    public final int kind;

    public WebViewPlayerRunnable(WebViewPlayerActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.canComment = true;
    }
}
