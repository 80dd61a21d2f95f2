package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.listeners.RatingChangeListener;
import kotlin.jvm.internal.Ref;

/**
 * The screen of a user's video doubt ("userDoubt" extra): a landscape toggle and a star bar for
 * the user's rating.
 */
public class VideoDoubtPlayerActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public boolean isFullscreen;
    public final Ref.IntRef userRating = new Ref.IntRef();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        findViewById(R.id.fullscreen_button).setOnClickListener(v -> {
            // 6 = sensor landscape, -1 = unspecified
            setRequestedOrientation(!isFullscreen ? 6 : -1);
            isFullscreen = !isFullscreen;
        });
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(userRating, 1));
    }
}
