package app.ui.fragment;

import fragments.ListRefreshFragment;

/**
 * A titled list of the lectures named in its "items" argument.
 */
public class LectureFragment extends ListRefreshFragment {
    public void loadLectures() {
        refresh();
    }
}
