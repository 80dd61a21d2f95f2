/*
 * Extends BaseView to receive a filtered CourseModel list tagged with a string, or a two-string
 * message.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public abstract interface CourseFilterView
  extends BaseView
{
  public abstract void setFilteredCourses(List<? extends CourseModel> paramList, String paramString);
  
  public abstract void showFilterMessage(String paramString1, String paramString2);
}
