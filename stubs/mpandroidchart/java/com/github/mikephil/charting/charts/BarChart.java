// Stand-in for the MPAndroidChart library (not served by the registry). The app only declares
// the chart in a binding and feeds it nothing, so it is an empty view group.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The chart view of the dashboard binding.
 */
public class BarChart extends ViewGroup {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
