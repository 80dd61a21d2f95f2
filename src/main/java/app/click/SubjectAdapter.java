package app.click;


/**
 * A course's subjects; a tap loads the subject's topics.
 */
public class SubjectAdapter {
    public final Listener listener;

    public SubjectAdapter(Listener listener) {
        this.listener = listener;
    }

    /** The screen that loads a tapped subject's topics. */
    public interface Listener {
    }
}
