/*
 * Plays the video of one doubt passed in the intent, shows its title, and wires up the fullscreen
 * button and a rating bar. The player lives in a PlayerSession that is created in onCreate and
 * released in onDestroy.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import app.listeners.ClickDispatcher;
import app.listeners.RatingChangeListener;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;
import kotlin.jvm.internal.Ref;

/**
 * Plays the video of a user's doubt ("userDoubt" extra) under the doubt's title, with a landscape
 * toggle and a star bar for the user's rating.
 */
public class VideoDoubtPlayerActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public boolean isFullscreen;
    /**
     * A mutable int box handed to the rating listener, so the values the listener writes can be
     * read here.
     */
    public final Ref.IntRef userRating = new Ref.IntRef();
    public VideoDoubtUserDataModel userDoubt;
    public PlayerSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        // The extra must be present and of this type; a null result fails at getTitle on the next
        // line.
        userDoubt = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        ((TextView) findViewById(R.id.title_text)).setText(userDoubt.getTitle());
        session = new PlayerSession(PlayerFactoryKt.createPlayer(this, Uri.parse(userDoubt.getVideoLink())), findViewById(R.id.player_view), null);
        findViewById(R.id.fullscreen_button).setOnClickListener(new ClickDispatcher(this, 7));
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(userRating, 1));
    }

    @Override
    protected void onDestroy() {
        // Releasing the player frees its resources when the screen is destroyed.
        session.player.release();
        super.onDestroy();
    }
}
