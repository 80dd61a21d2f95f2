/*
 * Extends BaseView with one callback that takes a boolean and a string.
 */
package app.view;

public abstract interface NotifyView
  extends BaseView
{
  public abstract void showNotice(boolean paramBoolean, String paramString);
}
