package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveVideoModel;

import app.ui.AppUtils;

/**
 * The interactive live class last picked from a live list (stored under "SELECTED_LIVE_VIDEO"),
 * playing its stream under its title.
 */
public class LiveInteractiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        LiveVideoModel video = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_LIVE_VIDEO", null), LiveVideoModel.class);
        ((TextView) findViewById(R.id.title_text)).setText(video.getTitle());
        VideoView videoView = findViewById(R.id.player_view);
        videoView.setVideoURI(Uri.parse(video.getFileLink()));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        ((VideoView) findViewById(R.id.player_view)).stopPlayback();
        super.onDestroy();
    }
}
