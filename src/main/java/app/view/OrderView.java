/*
 * Extends BaseView with a single callback that takes an OrderModel.
 */
package app.view;

import com.tornevo.core.model.OrderModel;

public abstract interface OrderView
  extends BaseView
{
  public abstract void showOrder(OrderModel paramOrderModel);
}
