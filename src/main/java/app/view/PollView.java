/*
 * Standalone poll callbacks that do not extend BaseView. The submitted and updated events carry an
 * untyped String-to-Object HashMap, and the other callbacks give a leaderboard, a list of poll ids
 * and a two-string result.
 */
package app.view;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

public abstract interface PollView
{
  /**
   * Values in the map are typed as Object, so implementers must cast each entry themselves.
   */
  public abstract void onPollSubmitted(HashMap<String, Object> paramHashMap, boolean paramBoolean);
  
  public abstract void onPollUpdated(HashMap<String, Object> paramHashMap);
  
  public abstract void setLeaderboard(List<PollLeaderboardModel> paramList);
  
  public abstract void setPollIds(List<Long> paramList);
  
  public abstract void showPollResult(String paramString1, String paramString2);
}
