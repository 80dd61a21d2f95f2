/*
 * Extends BaseView with a single boolean toggle setter.
 */
package app.view;

public abstract interface ToggleView
  extends BaseView
{
  public abstract void setToggled(boolean paramBoolean);
}
