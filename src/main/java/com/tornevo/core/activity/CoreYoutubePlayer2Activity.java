package com.tornevo.core.activity;

import android.view.View;

import com.amplifyframework.hub.DownloadTaskRunnable;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.VideoDownloadQuality;

import app.ui.VideoDownloads;

/**
 * Plays the selected record, as StreamingActivity does, and offers it for download, each quality
 * sized as it comes.
 */
public class CoreYoutubePlayer2Activity extends StreamingActivity {
    @Override
    protected void start() {
        super.start();
        if (record == null) {
            return;
        }
        View download = findViewById(R.id.download_button);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(v -> VideoDownloads.offer(this, record.getTitle(), VideoDownloads.qualities(record), this::sizer));
    }

    /** The task that reads the size of quality's file for this screen. */
    protected Runnable sizer(VideoDownloadQuality quality) {
        return new DownloadTaskRunnable(this, quality.getUrl(), quality, 1);
    }
}
