/*
 * Extends BaseView with one no-argument onNavigateBack callback.
 */
package app.view;

public abstract interface GoBackView
  extends BaseView
{
  public abstract void onNavigateBack();
}
