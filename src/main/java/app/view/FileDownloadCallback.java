/*
 * Standalone callback for a file download: a failure with an Exception, progress as two ints, and
 * success with a string and a File.
 */
package app.view;

import java.io.File;

public abstract interface FileDownloadCallback
{
  public abstract void onFailure(Exception paramException);
  
  public abstract void onProgress(int paramInt1, int paramInt2);
  
  public abstract void onSuccess(String paramString, File paramFile);
}
