package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.NewStreamingActivity;

/**
 * The streaming screen's teacher rating bar.
 */
public final class NewStreamingRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final NewStreamingActivity activity;
    public final int kind;

    public NewStreamingRatingListener(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Keeps the rating the user set on the teacher-rating dialog. */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.teacherRating = rating;
    }
}
