/*
 * Standalone interface that does not extend BaseView; it takes a wildcard list of broadcasts and a
 * selected id as a long.
 */
package app.view;

import com.tornevo.core.model.BroadcastModel;

import java.util.List;

public abstract interface BroadcastView
{
  public abstract void onBroadcastSelected(long paramLong);
  
  public abstract void setBroadcasts(List<? extends BroadcastModel> paramList);
}
