/*
 * Extends BaseView with one callback that accepts a list of any CourseModel subtype.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Because the parameter is List<? extends CourseModel>, the implementation can read elements as
 * CourseModel but cannot add to the list.
 */
public abstract interface CourseCollectionView
  extends BaseView
{
  public abstract void setCourseItems(List<? extends CourseModel> paramList);
}
