package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import app.listeners.RatingChangeListener;
import app.ui.AppUtils;

/**
 * Plays the selected recorded video under its title, with a star bar for the user's rating.
 */
public class StreamingActivity extends AppCompatActivity {
    public int userRating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);
        AllRecordModel allRecordModel = AppUtils.getSelectedRecordVideo(this);
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());
        VideoView videoView = findViewById(R.id.player_view);
        videoView.setVideoURI(Uri.parse(allRecordModel.getCurrentUrl()));
        videoView.start();
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(this, ratingKind()));
    }

    /** The kind of RatingChangeListener that fills userRating on this screen. */
    protected int ratingKind() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        ((VideoView) findViewById(R.id.player_view)).stopPlayback();
        super.onDestroy();
    }
}
