/*
 * Starts playback once the embedded YouTube player is ready. It stores the player on the activity,
 * rejects an empty videoId with an "Invalid Url" toast and by finishing the activity, otherwise
 * replaces the stored URL with the extracted video id and loads that id from 0 seconds.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubePlayerReadyListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayer2Activity activity;

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.activity.youTubePlayer = youTubePlayer;
        String str = this.activity.videoId;
        // videoId must be set on the activity before the player becomes ready; otherwise this
        // throws UninitializedPropertyAccessException.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        if (AppUtils.isNullOrEmpty(str)) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            // The player is already stored on the activity, but no video is loaded on this path.
            return;
        }
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        String str2 = youtubePlayer2Activity.videoId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        // The extracted id overwrites the URL held in videoId, so afterwards the activity keeps
        // only the id.
        String videoIdFromUrl = AppUtils.getYoutubeVideoIdFromUrl(str2);
        Intrinsics.checkNotNullExpressionValue(videoIdFromUrl, "getYoutubeVideoIdFromUrl(...)");
        youtubePlayer2Activity.videoId = videoIdFromUrl;
        String str3 = this.activity.videoId;
        if (str3 != null) {
            youTubePlayer.loadVideo(str3, 0.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
    }

    public YoutubePlayerReadyListener(YoutubePlayer2Activity activity) {
        this.activity = activity;
    }
}
