/*
 * Extends BaseView with three callbacks that each take an int, for page, position and tab, a
 * boolean-and-string visibility message, and a LiveItem display.
 */
package app.view;

import live.LiveItem;

public abstract interface TabbedView
  extends BaseView
{
  public abstract void onPageChanged(int paramInt);
  
  public abstract void onPositionChanged(int paramInt);
  
  public abstract void onTabSelected(int paramInt);
  
  public abstract void setVisibilityMessage(boolean paramBoolean, String paramString);
  
  public abstract void showLiveItem(LiveItem paramLiveItem);
}
