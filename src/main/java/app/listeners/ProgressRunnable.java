package app.listeners;

import android.app.Activity;

import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Gives a download quality the size read for it, on the UI thread of the player that asked.
 */
public class ProgressRunnable implements Runnable {
    private final long size;
    private final VideoDownloadQuality quality;

    public ProgressRunnable(Activity activity, int size, VideoDownloadQuality quality, int kind) {
        this(size, quality);
    }

    public ProgressRunnable(int size, VideoDownloadQuality quality, Activity activity) {
        this(size, quality);
    }

    protected ProgressRunnable(long size, VideoDownloadQuality quality) {
        this.size = size;
        this.quality = quality;
    }

    @Override
    public void run() {
        quality.setSize(size);
    }
}
