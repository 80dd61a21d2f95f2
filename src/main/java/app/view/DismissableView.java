/*
 * Extends BaseView with a single no-argument close callback.
 */
package app.view;

public abstract interface DismissableView
  extends BaseView
{
  public abstract void close();
}
