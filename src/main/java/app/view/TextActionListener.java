/*
 * Standalone callback with two string events, one for copying text and one for sharing it.
 */
package app.view;

public abstract interface TextActionListener
{
  public abstract void onTextCopied(String paramString);
  
  public abstract void onTextShared(String paramString);
}
