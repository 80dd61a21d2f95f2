/*
 * Runs work through two channels: a Handler bound to the main Looper, and a TaskExecutor wrapped
 * around the Executor given to the constructor.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import task.TaskExecutor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor
  implements ThreadExecutor
{
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Field initializers run before the constructor body, so MainThreadCallback receives this while
   * executor is still unassigned and must not read it there.
   */
  public final MainThreadCallback callback = new MainThreadCallback(this);
  public final TaskExecutor executor;
  
  public MainThreadExecutor(Executor paramExecutor)
  {
    this.executor = new TaskExecutor(paramExecutor);
  }
}
