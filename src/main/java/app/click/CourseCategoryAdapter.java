package app.click;


/**
 * Course categories; a tapped category opens its courses.
 */
public class CourseCategoryAdapter {
    public final Listener listener;
    public final CategoryHost host;

    public CourseCategoryAdapter(Listener listener, CategoryHost host) {
        this.listener = listener;
        this.host = host;
    }

    /** The list screen that opens a tapped category's courses. */
    public interface Listener {
    }

    /** The screen that shows a tapped category. */
    public interface CategoryHost {
    }
}
