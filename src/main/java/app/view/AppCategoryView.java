/*
 * Extends BaseView with a callback for a list of AppCategoryDataModel items and a separate
 * no-argument callback, showAppCategoryEmpty.
 */
package app.view;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public abstract interface AppCategoryView
  extends BaseView
{
  public abstract void setAppCategories(List<AppCategoryDataModel> paramList);
  
  public abstract void showAppCategoryEmpty();
}
