package app.ui.fragment;

import fragments.ListRefreshFragment;

/**
 * A titled list of the topics named in its "items" argument.
 */
public class TopicFragment extends ListRefreshFragment {
    public void loadTopics() {
        refresh();
    }
}
