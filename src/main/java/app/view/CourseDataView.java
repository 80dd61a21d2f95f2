package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * A screen told about the courses loaded for it and the course picked in its lists.
 */
public interface CourseDataView {
    void onCoursesReady(List<CourseModel> courses);

    void onCoursesLoaded(List<CourseModel> courses);

    void onLoadComplete();

    void onCourseSelected(CourseModel course);

    void onCourseChanged(CourseModel course);
}
