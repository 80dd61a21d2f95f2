/*
 * Extends BaseView with a boolean live loading flag, separate from BaseView's showLoading and
 * hideLoading, plus callbacks for a live record, a recorded live model and an upcoming live model.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public abstract interface LiveView
  extends BaseView
{
  /**
   * One boolean switches the state both on and off, whereas BaseView uses two methods for this.
   */
  public abstract void setLiveLoading(boolean paramBoolean);
  
  public abstract void showLiveRecord(AllRecordModel paramAllRecordModel);
  
  public abstract void showRecordedLive(LiveUpcomingRecordedModel paramLiveUpcomingRecordedModel);
  
  public abstract void showUpcomingLive(UpcomingLiveModel paramUpcomingLiveModel);
}
