/*
 * Shared touch listener that never consumes an event. onTouch always returns false, so the view's
 * normal touch handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();
}
