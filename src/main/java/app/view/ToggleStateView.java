/*
 * Extends BaseView with two separate boolean setters, one for whether the switch is enabled and
 * one for its state.
 */
package app.view;

public abstract interface ToggleStateView
  extends BaseView
{
  public abstract void setSwitchEnabled(boolean paramBoolean);
  
  public abstract void setSwitchState(boolean paramBoolean);
}
