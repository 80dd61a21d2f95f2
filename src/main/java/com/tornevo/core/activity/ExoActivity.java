/*
 * Plays one video from the "url" extra in the layout's VideoView. Playback starts as the activity
 * is created and stops when it is destroyed.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * Plays the video at the "url" extra.
 */
public class ExoActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo);
        VideoView videoView = findViewById(R.id.player_view);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        ((VideoView) findViewById(R.id.player_view)).stopPlayback();
        super.onDestroy();
    }
}
