package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;

import java.util.ArrayList;
import java.util.List;

import app.input.TaskDispatcher;
import app.listeners.CallbackDispatcher;
import app.listeners.RatingChangeListener;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;
import app.ui.SessionPrefs;
import app.ui.binding.StreamingBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the selected recorded class (or audio) under its title: a low and, when the class has
 * one, a high quality link to choose from, and a star rating the user sends.
 */
public class StreamingActivity extends AppCompatActivity {
    public int userRating;
    public StreamingBinding binding;
    public final List<String> qualityOptions = new ArrayList<>();
    public String lowQualityUrl;
    public String highQualityUrl;
    public AllRecordModel record;
    public PlayerSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();
    }

    /** Plays the selected record; with none selected, says so and closes. */
    protected void start() {
        record = AppUtils.getSelectedRecordVideo(this);
        if (record == null) {
            Toast.makeText(this, R.string.no_video_selected, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPlayer(record.getTitle(), PlayerFactoryKt.createPlayer(this, Uri.parse(record.getCurrentUrl())));
        lowQualityUrl = record.getCurrentUrl();
        highQualityUrl = record.getDownloadLink2();
        if (!AppUtils.isNullOrEmpty(highQualityUrl)) {
            qualityOptions.add("Low Quality");
            qualityOptions.add("High Quality");
            MaterialSpinner spinner = findViewById(R.id.quality_spinner);
            spinner.setItems(qualityOptions);
            spinner.setOnItemSelectedListener(new CallbackDispatcher(this, 0));
            spinner.setVisibility(View.VISIBLE);
        }
    }

    /** Lays out the player screen under title and plays with player, with its controls and rating. */
    protected void showPlayer(String title, ExoPlayer player) {
        setContentView(R.layout.activity_streaming);
        binding = StreamingBinding.bindPlayer(findViewById(android.R.id.content));
        ((TextView) findViewById(R.id.title_text)).setText(title);
        session = new PlayerSession(player, findViewById(R.id.player_view), this::onPlayerReady);
        binding.playerControls.playButton.setOnClickListener(v -> session.player.play());
        binding.playerControls.pauseButton.setOnClickListener(v -> session.player.pause());
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(this, ratingKind()));
        findViewById(R.id.submit_rating).setOnClickListener(v -> sendRating());
    }

    /** Hides the buffering view and shows the play and pause buttons. */
    protected void onPlayerReady() {
        new TaskDispatcher(this, 11).loadComplete(0);
    }

    /** Plays url in the player, from the start when restart is set. */
    public void playStream(String url, boolean restart) {
        session.play(url, restart);
    }

    /** The kind of RatingChangeListener that fills userRating on this screen. */
    protected int ratingKind() {
        return 0;
    }

    /** Sends the stars the user gave the class. */
    private void sendRating() {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", SessionPrefs.getInstance().getUserId());
        body.addProperty("video_id", record != null ? record.getId() : null);
        body.addProperty("rating", userRating);
        ApiConfig.getApi().updateVideoRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    Toast.makeText(StreamingActivity.this, R.string.request_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(StreamingActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(StreamingActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (session != null) {
            session.release(getIntent().getStringExtra("courseId"), record != null ? record.getId() : null, "0");
        }
        super.onDestroy();
    }
}
