package app.click;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * A teacher's courses; a paid one opens, an unpaid one shows its details.
 */
public class TeacherPaidAdapter {
    public final Listener listener;
    public final Callback callback;

    public TeacherPaidAdapter(Listener listener, Callback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    /** Opens a teacher's course: the paid one, or the details of one to buy. */
    public interface Listener {
        void openPaidCourse(String courseId, String testSeriesId, String isPaid);

        void openCourseDetails();
    }

    /** Told which unpaid course was picked. */
    public interface Callback {
        void onCourseSelected(TeacherPaidCourseModel course);
    }
}
