/*
 * Extends BaseView with two show callbacks, and isVideoPlaying lets callers ask the implementer
 * for its current playback state.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public abstract interface LiveVideoView
  extends BaseView
{
  /**
   * The only method here that returns a value, so the caller relies on the implementer to report
   * the state.
   */
  public abstract boolean isVideoPlaying();
  
  public abstract void showLiveVideo(LiveVideoModel paramLiveVideoModel);
  
  public abstract void showVideoRecord(AllRecordModel paramAllRecordModel);
}
