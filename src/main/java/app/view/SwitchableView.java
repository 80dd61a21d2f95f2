/*
 * Extends BaseView with a single boolean enabled-state setter.
 */
package app.view;

public abstract interface SwitchableView
  extends BaseView
{
  public abstract void setEnabledState(boolean paramBoolean);
}
