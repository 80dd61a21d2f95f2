/*
 * Reads the JSON of the selected live video from the app preferences and turns it into a
 * LiveVideoModel with Gson. It shows the video's title and plays its file link through a
 * PlayerSession. The video id is kept so onDestroy can pass it when the session is released.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveVideoModel;

import app.ui.AppUtils;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;

/**
 * The interactive live class last picked from a live list (stored under "SELECTED_LIVE_VIDEO"),
 * playing its stream under its title.
 */
public class LiveInteractiveActivity extends AppCompatActivity {
    private PlayerSession session;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        // Relies on "SELECTED_LIVE_VIDEO" having been stored first; the default is null when the
        // key is missing.
        LiveVideoModel video = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_LIVE_VIDEO", null), LiveVideoModel.class);
        ((TextView) findViewById(R.id.title_text)).setText(video.getTitle());
        session = new PlayerSession(PlayerFactoryKt.createPlayer(this, Uri.parse(video.getFileLink())), findViewById(R.id.player_view), null);
        classId = video.getId();
    }

    @Override
    protected void onDestroy() {
        // Released with a null course id and "0" as the last argument, before the activity is torn
        // down.
        session.release(null, classId, "0");
        super.onDestroy();
    }
}
