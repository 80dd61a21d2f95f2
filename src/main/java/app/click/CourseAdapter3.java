package app.click;

import com.tornevo.core.model.CourseModel;

/**
 * A list of courses; a tapped course goes to the listener.
 */
public class CourseAdapter3 {
    public final Listener listener;

    public CourseAdapter3(Listener listener) {
        this.listener = listener;
    }

    /** Told which course was picked. */
    public interface Listener {
        void onCourseSelected(CourseModel course);
    }
}
