/*
 * Extends BaseView to share a record through a RecordListener with three strings, or to show a
 * string with an int.
 */
package app.view;

public abstract interface LinkShareView
  extends BaseView
{
  public abstract void shareRecord(RecordListener paramRecordListener, String paramString1, String paramString2, String paramString3);
  
  public abstract void showLinkShare(String paramString, int paramInt);
}
