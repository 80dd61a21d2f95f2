/*
 * Starts LivePlayer2Activity for a picked live class, passing its file link under "url" and its
 * title under "title"; the context given at construction is the one that starts the activity.
 */
package app.click;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveVideoModel;

/**
 * Live class rows of a player screen; a tapped class plays in LivePlayer2Activity.
 */
public final class LiveVideoPlayerAdapter {
    public final Context context;

    public LiveVideoPlayerAdapter(Context context) {
        this.context = context;
    }

    public void onVideoClicked(LiveVideoModel model) {
        Intent intent = new Intent(context, LivePlayer2Activity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("title", model.getTitle());
        context.startActivity(intent);
    }
}
