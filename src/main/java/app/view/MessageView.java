/*
 * Extends BaseView with a single showSuccess callback that takes a string.
 */
package app.view;

public abstract interface MessageView
  extends BaseView
{
  void showSuccess(String paramString);
}
