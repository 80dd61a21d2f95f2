/*
 * Extends BaseView with a single no-argument onRefresh callback.
 */
package app.view;

public abstract interface RefreshableView
  extends BaseView
{
  public abstract void onRefresh();
}
