/*
 * Adds no members of its own, and the full contract is BaseView's.
 */
package app.view;

public abstract interface CoreBaseView
  extends BaseView
{}
