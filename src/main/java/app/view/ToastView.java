/*
 * Extends BaseView with showInfo, a second string message callback alongside showToast.
 */
package app.view;

public abstract interface ToastView
  extends BaseView
{
  public abstract void showInfo(String paramString);
}
