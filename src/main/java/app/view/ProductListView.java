/*
 * Extends BaseView with one callback for a ProductDataItem wildcard list and a no-argument empty
 * callback.
 */
package app.view;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public abstract interface ProductListView
  extends BaseView
{
  public abstract void setProductList(List<? extends ProductDataItem> paramList);
  
  public abstract void showProductEmpty();
}
