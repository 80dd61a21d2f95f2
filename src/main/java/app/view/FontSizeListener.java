/*
 * Standalone callback that receives a single int font size value.
 */
package app.view;

public abstract interface FontSizeListener
{
  public abstract void onFontSizeChanged(int paramInt);
}
