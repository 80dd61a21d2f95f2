package app.ui.fragment;

import fragments.ListRefreshFragment;

/**
 * A titled list of the courses named in its "items" argument.
 */
public class CourseFragment extends ListRefreshFragment {
    public void loadCourses() {
        refresh();
    }
}
