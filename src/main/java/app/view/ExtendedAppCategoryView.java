/*
 * Adds nothing to AppCategoryView, so implementers still provide its category list and empty
 * callbacks.
 */
package app.view;

public abstract interface ExtendedAppCategoryView
  extends AppCategoryView
{}
