/*
 * Extends BaseView with course callbacks in which three setters pair a raw List with a boolean, so
 * their element types go unchecked at compile time. setCoursesPaged instead pairs a typed wildcard
 * list with an int.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public abstract interface CourseDetailView
  extends BaseView
{
  public abstract void setCourseDetails(List paramList, boolean paramBoolean);
  
  public abstract void setCourseFilter(List paramList, boolean paramBoolean);
  
  public abstract void setCourseList(List paramList, boolean paramBoolean);
  
  public abstract void setCoursesPaged(List<? extends CourseModel> paramList, int paramInt);
  
  public abstract void showCourseDetail(CourseModel paramCourseModel);
}
