/*
 * Pairs a LinearLayout with an int kind tag; both are fixed at construction and never checked.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class LayoutHolder {
  public final int kind;
  public final LinearLayout layout;

  public LayoutHolder(
      LinearLayout layout,
      int kind
  ) {
    this.kind = kind;
    this.layout = layout;
  }
}
