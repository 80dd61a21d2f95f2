/*
 * Overrides StreamingActivity's start so that one class serves two modes. With a "file" extra it
 * plays that local file through the inherited player. Without one it lists the downloads from
 * VideoDownloads. Tapping a row starts this same activity again, with the file and title extras.
 * The list is filled only when AppConfig allows videos in downloads, and a row plays only when
 * offline play is on.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;
import app.listeners.CallbackDispatcher;
import app.prinovex.AppConfig;
import app.ui.PlayerFactoryKt;
import app.ui.VideoDownloads;
import app.ui.binding.DownloadingBinding;

/**
 * The downloaded videos, each until its expiry day; a video tapped plays here from its file (the
 * "file" extra, under the "title" extra), offline.
 */
public class VideoDownloadActivity extends StreamingActivity {
    @Override
    protected void start() {
        String file = getIntent().getStringExtra("file");
        // Playback mode returns early, so the list layout is never built in that case.
        if (file != null) {
            showPlayer(getIntent().getStringExtra("title"), PlayerFactoryKt.createPlayer(this, new File(file)));
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.downloading, null);
        new DownloadingBinding(root);
        setContentView(root);
        // With the setting off the list is empty, so the empty-state view shows.
        List<VideoDownloads.Item> downloads = AppConfig.isVideosInDownloads() ? VideoDownloads.list(this) : Collections.emptyList();
        RecyclerView list = findViewById(R.id.rv_downloading_classes);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RowAdapter<VideoDownloads.Item>() {
            {
                // The instance initializer runs as the anonymous adapter is built, so items is set
                // before the first bind.
                items = downloads;
            }

            @Override
            public void onBindViewHolder(RowHolder holder, int position) {
                VideoDownloads.Item item = items.get(position);
                holder.title.setText(item.title);
                holder.subtitle.setText(item.expiry);
                holder.itemView.setOnClickListener(v -> play(item));
            }
        });
        // The empty-state layout shows only when there are no rows.
        findViewById(R.id.no_item_layout).setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(VideoDownloads.Item item) {
        if (!AppConfig.isOfflineDownloadVideoPlay()) {
            Toast.makeText(this, R.string.offline_play_off, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new instance of this activity is started instead of playing in place, so the list
        // stays behind it on the back stack.
        startActivity(new Intent(this, VideoDownloadActivity.class).putExtra("file", item.path).putExtra("title", item.title));
    }

    /** Hides the loading view and shows the play and pause buttons. */
    @Override
    protected void onPlayerReady() {
        new CallbackDispatcher(this, 0).loadComplete(0);
    }

    @Override
    protected int ratingKind() {
        return 2;
    }
}
