/*
 * Adds no members, so BaseView defines the whole contract.
 */
package app.view;

public abstract interface MarkerBaseView
  extends BaseView
{}
