package app.listeners;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Gives a download quality of the streaming screen the size read for it.
 */
public final class DownloadSizeRunnable extends ProgressRunnable {
    public DownloadSizeRunnable(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        super(size, quality);
    }
}
