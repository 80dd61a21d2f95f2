package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Stores the chosen rating on the screen selected by the index.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Object target;
    public final int index;

    /**
     * The index fixes the type of target: 0 a StreamingActivity, 1 a Ref.IntRef, any other value a
     * VideoDownloadActivity. A mismatch fails with ClassCastException.
     */
    public RatingChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.index) {
            case 0:
                ((StreamingActivity) this.target).userRating = (int) rating;
                return;
            case 1:
                Ref.IntRef userRating = (Ref.IntRef) this.target;
                int marker = VideoDoubtPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(userRating, "$userRating");
                userRating.element = (int) rating;
                return;
            default:
                ((VideoDownloadActivity) this.target).userRating = (int) rating;
                return;
        }
    }
}
