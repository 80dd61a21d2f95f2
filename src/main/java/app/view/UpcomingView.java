/*
 * Extends BaseView with an AllRecordModel list setter, a boolean upcoming loading flag, and an
 * UpcomingLiveModel display callback.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public abstract interface UpcomingView
  extends BaseView
{
  public abstract void setRecords(List<AllRecordModel> paramList);
  
  /**
   * A separate boolean loading flag, independent of BaseView's showLoading and hideLoading pair.
   */
  public abstract void setUpcomingLoading(boolean paramBoolean);
  
  public abstract void showUpcoming(UpcomingLiveModel paramUpcomingLiveModel);
}
