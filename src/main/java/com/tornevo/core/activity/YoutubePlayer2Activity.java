/*
 * Takes the video reference from the first of three extras that is present, checked in a fixed
 * order. It binds the YouTube player view to this activity's lifecycle and registers a
 * YoutubePlayerReadyListener that is given this activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.qadumq.rogwxgop.R;

import app.listeners.YoutubePlayerReadyListener;

/**
 * Plays the YouTube video whose URL is the "videoId", "url" or (a live class joined)
 * "model.getVideoId()" extra, under its "title".
 */
public class YoutubePlayer2Activity extends AppCompatActivity {
    public YouTubePlayer youTubePlayer;
    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        videoId = getIntent().getStringExtra("videoId");
        // Each fallback runs only while nothing has been found, so "videoId" wins over "url",
        // which wins over the third key.
        if (videoId == null) {
            videoId = getIntent().getStringExtra("url");
        }
        if (videoId == null) {
            videoId = getIntent().getStringExtra("model.getVideoId()");
        }
        // With none of the extras set, videoId ends up as an empty string rather than null.
        if (videoId == null) {
            videoId = "";
        }
        ((TextView) findViewById(R.id.video_title)).setText(getIntent().getStringExtra("title"));
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer, the player view follows the activity's lifecycle.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new YoutubePlayerReadyListener(this));
    }
}
