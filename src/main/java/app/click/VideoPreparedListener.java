/*
 * Once the video is prepared, hides the progress bar and placeholder image, starts playback and
 * scales the VideoView along one axis by the video's aspect ratio divided by the view's.
 */
package app.click;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.layout.NoNetworkBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding noNetworkBinding) {
        this.binding = noNetworkBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        NoNetworkBinding noNetworkBinding = this.binding;
        Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
        ((ProgressBar) noNetworkBinding.progressBar).setVisibility(View.GONE);
        ((ImageView) noNetworkBinding.imageView).setVisibility(View.GONE);
        mediaPlayer.start();
        // Scale the video so that it fills the view while keeping its aspect ratio
        float videoWidth = ((float) mediaPlayer.getVideoWidth()) / ((float) mediaPlayer.getVideoHeight());
        float width = ((float) ((VideoView) noNetworkBinding.videoView).getWidth()) / ((float) ((VideoView) noNetworkBinding.videoView).getHeight());
        float fullScale = (float) 1;
        float scale = videoWidth / width;
        // For a 4:3 video in a 16:9 view the scale is 1.333 / 1.778 = 0.75, below 1, so the view
        // is scaled vertically by 1 / 0.75 ≈ 1.333 instead.
        if (scale >= fullScale) {
            ((VideoView) noNetworkBinding.videoView).setScaleX(scale);
        } else {
            ((VideoView) noNetworkBinding.videoView).setScaleY(fullScale / scale);
        }
    }
}
