/*
 * Plays one video in a PlayerView. onCreate reads the "model" extra, titles the screen with it,
 * builds a player for its URL and starts playback at once; onDestroy releases the player.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CustomExoPlayerBundle;

import app.ui.PlayerFactoryKt;

/** Plays the video of the "model" extra with PlayerFactoryKt's ExoPlayer, titled with its title. */
public class CustomExoPlayerActivity extends AppCompatActivity {
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        // Must be a CustomExoPlayerBundle, since it is used with no null check.
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        setTitle(model.getTitle());
        player = PlayerFactoryKt.createPlayer(this, Uri.parse(model.getUrl()));
        PlayerView playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and other resources when the screen goes away; the player
        // cannot be used after this.
        player.release();
    }
}
