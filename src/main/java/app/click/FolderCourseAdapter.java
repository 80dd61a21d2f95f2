package app.click;

import app.view.BaseView;

/**
 * Course rows of a folder; a tapped course is opened through the listener.
 */
public final class FolderCourseAdapter {
    public final BaseView listener;

    public FolderCourseAdapter(BaseView listener) {
        this.listener = listener;
    }
}
