/*
 * Extends BaseView with a TeacherPaidCourseModel result and separate empty and retry callbacks.
 */
package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

public abstract interface TeacherPaidView
  extends BaseView
{
  public abstract void onPaidEmpty();
  
  public abstract void onPaidRetry();
  
  public abstract void showPaidCourse(TeacherPaidCourseModel paramTeacherPaidCourseModel);
}
