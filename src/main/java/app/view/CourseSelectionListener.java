package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * Screen that lists a teacher's courses: gets the fetched list, a chosen course, or a network failure.
 */
public abstract interface CourseSelectionListener
{
  public abstract void showCourses(List<TeacherPaidCourseModel> paramList);
  
  public abstract void selectCourse(TeacherPaidCourseModel paramTeacherPaidCourseModel);
  
  public abstract void showNoNetwork();
}
