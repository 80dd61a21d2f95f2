/*
 * Extends BaseView with success and error callbacks for two separate lists, categorized books and
 * sub-categories, and each error arrives as a plain string.
 */
package app.view;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public abstract interface BookView
  extends BaseView
{
  public abstract void setBookCategories(List<CategorizedBookDataModel> paramList);
  
  public abstract void setSubCategories(List<SubCategoryDataModel> paramList);
  
  /**
   * Each list has its own error callback, so an implementation can fail one section without
   * clearing the other.
   */
  public abstract void showBookError(String paramString);
  
  public abstract void showSubCategoryError(String paramString);
}
