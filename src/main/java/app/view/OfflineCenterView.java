/*
 * Extends BaseView with separate list setters for offline centers and their courses, plus a
 * callback for a single OfflineCenterCourseModel.
 */
package app.view;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public abstract interface OfflineCenterView
  extends BaseView
{
  /**
   * The two lists have different element types, so the compiler keeps centers and courses from
   * being swapped.
   */
  public abstract void setOfflineCenters(List<OfflineCenterModel> paramList);
  
  public abstract void setOfflineCourses(List<OfflineCenterCourseModel> paramList);
  
  public abstract void showOfflineCourse(OfflineCenterCourseModel paramOfflineCenterCourseModel);
}
