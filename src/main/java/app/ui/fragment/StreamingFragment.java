package app.ui.fragment;

import fragments.ListRefreshFragment;

/**
 * A titled list of the streams named in its "items" argument.
 */
public class StreamingFragment extends ListRefreshFragment {
    public void loadStreams() {
        refresh();
    }
}
