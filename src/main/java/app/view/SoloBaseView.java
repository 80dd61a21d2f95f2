/*
 * Empty extension that defines nothing beyond BaseView.
 */
package app.view;

public abstract interface SoloBaseView
  extends BaseView
{}
