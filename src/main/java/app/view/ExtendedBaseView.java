/*
 * Declares no members beyond those of BaseView.
 */
package app.view;

public abstract interface ExtendedBaseView
  extends BaseView
{}
