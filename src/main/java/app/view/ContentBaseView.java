/*
 * Adds nothing to BaseView, so implementers carry only BaseView's callbacks.
 */
package app.view;

public abstract interface ContentBaseView
  extends BaseView
{}
