/*
 * Extends BaseView with one callback that takes course search results as a CourseModel wildcard
 * list.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public abstract interface CourseSearchView
  extends BaseView
{
  public abstract void setSearchResults(List<? extends CourseModel> paramList);
}
