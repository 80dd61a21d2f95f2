package app.click;

import android.app.Activity;

import com.tornevo.core.model.AllRecordModel;

import app.view.LinkShareView;

/**
 * Recorded video rows; a tapped video offers its share link, is reported played and opens the
 * player.
 */
public final class RecordVideoAdapter {
    public final Activity activity;
    public final LinkShareView linkShare;
    public final PlayListener playListener;

    public RecordVideoAdapter(Activity activity, LinkShareView linkShare, PlayListener playListener) {
        this.activity = activity;
        this.linkShare = linkShare;
        this.playListener = playListener;
    }

    /** Told which video was played. */
    public interface PlayListener {
        void onVideoPlayed(AllRecordModel model);
    }
}
