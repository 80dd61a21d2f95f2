/*
 * Standalone three-callback interface for cancel, finish and retry, separate from BaseView.
 */
package app.view;

public abstract interface RetryView
{
  public abstract void onCancel();
  
  public abstract void onFinish();
  
  public abstract void onRetry();
}
