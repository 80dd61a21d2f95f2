/*
 * Extends BaseView with a DiscountModel result plus separate no-argument empty and retry
 * callbacks.
 */
package app.view;

import com.tornevo.core.model.DiscountModel;

public abstract interface DiscountView
  extends BaseView
{
  public abstract void onDiscountEmpty();
  
  public abstract void onDiscountRetry();
  
  public abstract void showDiscount(DiscountModel paramDiscountModel);
}
