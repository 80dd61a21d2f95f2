/*
 * Click listener that runs a Kotlin action only when at least one second has passed since the last
 * accepted click, which drops rapid repeated taps.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener
  implements View.OnClickListener
{
  /**
   * The action is run on the calling thread inside onClick, and its Unit result is discarded.
   */
  public final Function0<Unit> action;
  /**
   * Starts at zero, so the first click passes once elapsedRealtime, which counts milliseconds
   * since boot, is 1000 or more.
   */
  public long lastClickTime;
  
  public DebouncedClickListener(Function0<Unit> paramAction)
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
    // The clock is read again after the check. With an accepted click at 5000 ms, a click at 5600
    // is dropped (600 < 1000) and one at 6000 is accepted.
    this.lastClickTime = SystemClock.elapsedRealtime();
    this.action.invoke();
  }
}
