/*
 * Extends BaseView with a single error callback that takes a string.
 */
package app.view;

public abstract interface ErrorMessageView
  extends BaseView
{
  public abstract void showError(String paramString);
}
