/*
 * Extends BaseView to receive featured discounts both as a whole list and as a single
 * FeaturedDiscountDataModel.
 */
package app.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public abstract interface FeaturedDiscountView
  extends BaseView
{
  public abstract void setFeaturedDiscounts(List<FeaturedDiscountDataModel> paramList);
  
  public abstract void showFeaturedDiscount(FeaturedDiscountDataModel paramFeaturedDiscountDataModel);
}
