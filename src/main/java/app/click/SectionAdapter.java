package app.click;

import android.content.Context;

import com.tornevo.core.model.TestSectionServerModel;

/**
 * A test's sections; optional ones toggle through the listener.
 */
public class SectionAdapter {
    public final Context context;
    public final Listener listener;

    public SectionAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Told which optional section was toggled. */
    public interface Listener {
        void onSectionSelected(TestSectionServerModel section);
    }
}
