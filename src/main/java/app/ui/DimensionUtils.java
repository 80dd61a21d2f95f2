package app.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels for the given context's screen.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
