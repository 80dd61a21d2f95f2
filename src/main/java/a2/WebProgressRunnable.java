package a2;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.listeners.ProgressRunnable;

/**
 * Gives a download quality of the web player the size read for it.
 */
public final class WebProgressRunnable extends ProgressRunnable {
    public WebProgressRunnable(int size, VideoDownloadQuality quality, WebViewPlayerActivity activity, int kind) {
        super(size, quality);
    }
}
