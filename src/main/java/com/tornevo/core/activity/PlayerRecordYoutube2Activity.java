package com.tornevo.core.activity;

import android.view.View;

import com.amplifyframework.hub.a_2;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUtils;
import app.ui.VideoDownloads;

/**
 * The recorded-class player opened from a recorded video row: plays the record the row's play
 * listener selected, as StreamingActivity does, and offers it for download, each quality sized.
 */
public class PlayerRecordYoutube2Activity extends StreamingActivity {
    @Override
    protected void start() {
        super.start();
        if (record == null) {
            return;
        }
        View download = findViewById(R.id.download_button);
        download.setVisibility(View.VISIBLE);
        download.setOnClickListener(v -> {
            List<VideoDownloadQuality> qualities = new ArrayList<>();
            qualities.add(new VideoDownloadQuality("Low Quality", record.getCurrentUrl()));
            if (!AppUtils.isNullOrEmpty(record.getDownloadLink2())) {
                qualities.add(new VideoDownloadQuality("High Quality", record.getDownloadLink2()));
            }
            VideoDownloads.offer(this, record.getTitle(), qualities, quality -> new a_2(quality.getUrl(), this, quality, 3));
        });
    }
}
