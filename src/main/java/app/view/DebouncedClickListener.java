package app.view;

import android.os.SystemClock;
import android.view.View;

import function.Action;
import result.OptionalResult;

public final class DebouncedClickListener
  implements View.OnClickListener
{
  public final Action<OptionalResult> action;
  /**
   * Starts at 0, so the first click passes once uptime exceeds one second.
   */
  public long lastClickTime;
  
  public DebouncedClickListener(Action<OptionalResult> paramAction)
  {
    this.action = paramAction;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Ignore clicks that come within a second of the last accepted one
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
      return;
    }
    // Only accepted clicks move the window. Taps at 0, 500 and 1000 ms fire at 0 and at 1000.
    this.lastClickTime = SystemClock.elapsedRealtime();
    this.action.invoke();
  }
}
