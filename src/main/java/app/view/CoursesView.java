package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Screen that lists fetched courses: gets the list, an empty state, or a failed request.
 */
public interface CoursesView {
    void onCoursesLoaded(List<CourseModel> courses);

    void onRequestFailed();

    void showEmptyState2();

    void onCoursesFiltered(List<CourseModel> courses);

    void onCourseAction(CourseModel courseModel);
}
