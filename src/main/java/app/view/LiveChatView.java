/*
 * Standalone interface that does not extend BaseView; it takes wildcard lists of live chat
 * messages and of admin pinned messages.
 */
package app.view;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public abstract interface LiveChatView
{
  public abstract void setChatMessages(List<? extends LiveChatModel> paramList);
  
  public abstract void setPinnedMessages(List<? extends LiveAdminPinnedModel> paramList);
}
