package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.RatingChangeListener;
import app.ui.binding.StreamingBinding;
import app.ui.AppUtils;

/**
 * Plays the selected recorded video under its title, with a star bar for the user's rating.
 */
public class StreamingActivity extends AppCompatActivity {
    public int userRating;
    public StreamingBinding binding;
    public final List<String> qualityOptions = new ArrayList<>();
    public String lowQualityUrl;
    public String highQualityUrl;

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

    /** Plays url in the player, from the start when restart is set. */
    public void playStream(String url, boolean restart) {
        VideoView videoView = findViewById(R.id.player_view);
        int position = videoView.getCurrentPosition();
        videoView.setVideoURI(Uri.parse(url));
        if (!restart) {
            videoView.seekTo(position);
        }
        videoView.start();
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
