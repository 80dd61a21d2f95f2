package app.click;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/**
 * A test series' subjects; a tapped subject goes to the listener.
 */
public class SubjectDataAdapter {
    public final Listener listener;

    public SubjectDataAdapter(Listener listener) {
        this.listener = listener;
    }

    /** Told which subject was picked. */
    public interface Listener {
        void onSubjectDataSelected(TestSeriesSubjectDataModel subject);
    }
}
