package app.click;


/**
 * Exam categories; a tap moves the pager to that category.
 */
public class ExamCategoryAdapter {
    public final Listener listener;

    public ExamCategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    /** The pager that moves to a tapped exam category. */
    public interface Listener {
    }
}
