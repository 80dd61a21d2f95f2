/*
 * Extends BaseView with one callback that receives a StockTrackerDataModel list.
 */
package app.view;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public abstract interface StockTrackerView
  extends BaseView
{
  public abstract void setStockTrackers(List<StockTrackerDataModel> paramList);
}
