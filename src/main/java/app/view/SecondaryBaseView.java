/*
 * Empty subtype of BaseView that adds no callbacks.
 */
package app.view;

public abstract interface SecondaryBaseView
  extends BaseView
{}
