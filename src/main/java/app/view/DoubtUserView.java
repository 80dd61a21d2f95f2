/*
 * Extends BaseView with one callback that receives a list of VideoDoubtUserDataModel items.
 */
package app.view;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public abstract interface DoubtUserView
  extends BaseView
{
  public abstract void setDoubtUsers(List<VideoDoubtUserDataModel> paramList);
}
