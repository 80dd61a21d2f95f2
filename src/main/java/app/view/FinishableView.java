/*
 * Extends BaseView with a single no-argument onDataCleared callback.
 */
package app.view;

public abstract interface FinishableView
  extends BaseView
{
  public abstract void onDataCleared();
}
