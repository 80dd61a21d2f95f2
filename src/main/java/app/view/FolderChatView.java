/*
 * Extends BaseView for a chat screen. setChatList and appendChatList take the same wildcard
 * element type, while other callbacks show a single message or room, and a boolean enables or
 * disables chat.
 */
package app.view;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public abstract interface FolderChatView
  extends BaseView
{
  /**
   * The two list callbacks share a signature, so a caller that picks the wrong one still compiles.
   */
  public abstract void appendChatList(List<? extends FolderCourseChatModel> paramList);
  
  public abstract void setChatEnabled(boolean paramBoolean);
  
  public abstract void setChatList(List<? extends FolderCourseChatModel> paramList);
  
  public abstract void showChatMessage(FolderCourseChatModel paramFolderCourseChatModel);
  
  public abstract void showChatRoom(FolderCourseChatRoomModel paramFolderCourseChatRoomModel);
}
