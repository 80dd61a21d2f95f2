/*
 * Has no body, so implementers satisfy only BaseView.
 */
package app.view;

public abstract interface SimpleBaseView
  extends BaseView
{}
