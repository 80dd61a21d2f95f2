/*
 * Extends BaseView with one callback that takes a CourseModel wildcard list.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public abstract interface CourseListView
  extends BaseView
{
  /**
   * The method has no modifiers, yet as an interface member it is still public and abstract.
   */
  void showCourseList(List<? extends CourseModel> paramList);
}
