/*
 * Extends BaseView with one callback that receives a CourseModel wildcard list.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public abstract interface CoursePageView
  extends BaseView
{
  void setCoursePage(List<? extends CourseModel> paramList);
}
