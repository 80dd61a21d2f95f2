package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A chart's drawing area: the content rectangle inside the view, the view's height and the touch
 * (zoom and drag) matrix.
 */
public class ViewportTransform {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartHeight;

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
