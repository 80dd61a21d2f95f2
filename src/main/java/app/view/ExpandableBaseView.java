/*
 * Adds nothing beyond BaseView, and all its obligations come from there.
 */
package app.view;

public abstract interface ExpandableBaseView
  extends BaseView
{}
