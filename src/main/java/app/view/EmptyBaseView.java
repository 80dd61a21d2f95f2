/*
 * Declares no members, so implementing it means implementing BaseView alone.
 */
package app.view;

public abstract interface EmptyBaseView
  extends BaseView
{}
