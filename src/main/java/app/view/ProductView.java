/*
 * Extends BaseView with product list, course category list, a boolean loading flag, retry, and a
 * status callback whose first argument is a boxed Boolean.
 */
package app.view;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public abstract interface ProductView
  extends BaseView
{
  public abstract void onProductRetry();
  
  public abstract void setProductLoading(boolean paramBoolean);
  
  public abstract void setProducts(List<ProductDataItem> paramList);
  
  /**
   * Because the first argument is a Boolean object rather than a primitive, it can be null, and
   * implementers must handle that before unboxing.
   */
  public abstract void showProductStatus(Boolean paramBoolean, String paramString);
  
  public abstract void showCourseCategories(List<CourseCategoryItem> paramList);
}
