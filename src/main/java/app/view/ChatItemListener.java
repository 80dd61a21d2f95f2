/*
 * Click callback that passes both the tapped View and its AUUIChatModel.
 */
package app.view;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public abstract interface ChatItemListener
{
  public abstract void onChatItemClick(View paramView, AUUIChatModel paramAUUIChatModel);
}
