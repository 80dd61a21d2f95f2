/*
 * Empty extension of BaseView with no additional methods.
 */
package app.view;

public abstract interface PassiveBaseView
  extends BaseView
{}
