package app.click;

import app.view.BaseView;

/**
 * Variant rows of a course; a tapped variant is opened through the listener.
 */
public final class CourseVariantAdapter {
    public final BaseView listener;

    public CourseVariantAdapter(BaseView listener) {
        this.listener = listener;
    }
}
