package app.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.model.CustomResponse;

import app.network.api.ApiConfig;
import app.prinovex.Stopwatch;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A player screen's playback: an ExoPlayer that PlayerFactoryKt made for the media, shown in the
 * screen's PlayerView, prepared and started. It tells the screen once the player is first
 * ready, and a Stopwatch times the playing for the watch-time post sent on release.
 */
public final class PlayerSession implements Player.Listener {
    public final ExoPlayer player;
    public final Stopwatch stopwatch = new Stopwatch();
    private Runnable onReady;

    public PlayerSession(ExoPlayer player, PlayerView view, Runnable onReady) {
        this.onReady = onReady;
        this.player = player;
        player.addListener(this);
        if (view != null) {
            view.setPlayer(player);
        }
        player.prepare();
        player.play();
    }

    /** Plays url instead, from where playback was unless restart is set. */
    public void play(String url, boolean restart) {
        long position = player.getCurrentPosition();
        player.setMediaItem(MediaItem.fromUri(url));
        if (!restart) {
            player.seekTo(position);
        }
        player.prepare();
        player.play();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY && onReady != null) {
            Runnable ready = onReady;
            onReady = null;
            ready.run();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            if (stopwatch.startTime == 0L) {
                stopwatch.start();
            } else {
                stopwatch.resume();
            }
        } else if (stopwatch.running) {
            stopwatch.pause();
        }
    }

    /** Releases the player and sends how long the video was watched and where it stopped. */
    public void release(String courseId, String videoId, String ytFlag) {
        long position = player.getCurrentPosition();
        player.release();
        ApiConfig.getApi().updateVideoWatchTime(SessionPrefs.getInstance().getUserId(), courseId, videoId, ytFlag,
                String.valueOf(stopwatch.getElapsedMillis() / 1000), String.valueOf(position / 1000), "0")
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {
                    }
                });
    }
}
