package chart;

/**
 * A point in chart values or pixels, as x and y doubles.
 */
public final class Point2 {
    public double x;
    public double y;

    private Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static Point2 obtain(double x, double y) {
        return new Point2(x, y);
    }
}
