/*
 * Builds an ExoPlayer for a single progressive media source. The file variant turns the file into
 * a file URI and delegates to the URI variant. Both therefore share the same bandwidth meter,
 * track selector, load control and data source setup.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

public final class PlayerFactoryKt {
    public static final ExoPlayer createPlayer(Context context, File streamingFile) {
        return createPlayer(context, Uri.fromFile(streamingFile));
    }

    /** The same player, for media at a link. */
    public static final ExoPlayer createPlayer(Context context, Uri media) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context);
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // Buffers at least 60 seconds and at most 120 seconds of media ahead. The thresholds for
        // starting playback, and for resuming after a rebuffer, keep the library defaults.
        builder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        DefaultLoadControl loadControl = builder.build();
        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(context);
        builder2.setBandwidthMeter(bandwidthMeter);
        builder2.setLoadControl(loadControl);
        builder2.setTrackSelector(defaultTrackSelector);
        ExoPlayer player = builder2.build();
        // DefaultDataSource picks its reader from the URI scheme, so file and network URIs both
        // load through this one factory.
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context);
        // A progressive source reads one media file directly, with the container format detected
        // by the default extractors.
        ProgressiveMediaSource.Factory factory2 = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory());
        MediaItem.Builder builder3 = new MediaItem.Builder();
        builder3.setUri(media);
        // The player comes back with its source set but not prepared or playing. The caller must
        // prepare it, start it and later release it.
        player.setMediaSource(factory2.createMediaSource(builder3.build()));
        return player;
    }
}
