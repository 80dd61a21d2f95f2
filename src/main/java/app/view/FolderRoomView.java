/*
 * Extends BaseView with one callback that receives chat rooms as a FolderCourseChatRoomModel
 * wildcard list.
 */
package app.view;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public abstract interface FolderRoomView
  extends BaseView
{
  public abstract void setChatRooms(List<? extends FolderCourseChatRoomModel> paramList);
}
