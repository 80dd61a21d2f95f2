/*
 * Carries no extra members, only BaseView's callbacks.
 */
package app.view;

public abstract interface ParentBaseView
  extends BaseView
{}
