package com.tornevo.core.activity;

import com.amplifyframework.hub.DownloadTaskRunnable;
import com.tornevo.core.model.VideoDownloadQuality;

/**
 * The recorded-class player opened from a recorded class row: plays the record the row's play
 * listener selected and offers it for download, as CoreYoutubePlayer2Activity does.
 */
public class PlayerRecordYoutube2Activity extends CoreYoutubePlayer2Activity {
    @Override
    protected Runnable sizer(VideoDownloadQuality quality) {
        return new DownloadTaskRunnable(quality.getUrl(), this, quality, 3);
    }
}
