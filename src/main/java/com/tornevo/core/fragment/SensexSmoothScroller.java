/*
 * Slows RecyclerView smooth scrolling to a fixed milliseconds-per-pixel pace scaled by screen
 * density.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SensexSmoothScroller extends LinearSmoothScroller {
    public final float baseSpeed = 3500f;

    public SensexSmoothScroller(Activity activity) {
        super(activity);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 480 dpi this returns about 7.3 ms per pixel.
        return baseSpeed / displayMetrics.densityDpi;
    }
}
