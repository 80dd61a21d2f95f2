/*
 * A Runnable for the live web-view player that acts on the activity's public fields according to a
 * kind fixed at construction.
 */
package app.listeners;

import android.app.Service;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class WebViewActionRunnable implements Runnable {
  public final int kind;
  public final WebViewPlayerActivityLiveNew activity;

  public WebViewActionRunnable(final WebViewPlayerActivityLiveNew activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  /**
   * For kind 0, the keyboard is forced open through the window token, then requested again for the
   * input before it takes focus. Other kinds above 1 pass the answer callback, the selected option
   * and the current quiz's id to the view model.
   */
  @Override
  public void run() {
    // kind 0 opens the keyboard on the chat input, kind 1 sets the ready flag, any other kind submits the answer
    if (kind == 0) { final EditText t = (EditText) activity.chatBinding.messageInput; final InputMethodManager tMethodManager = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE); tMethodManager.toggleSoftInputFromWindow(t.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0); tMethodManager.showSoftInput(t, InputMethodManager.SHOW_IMPLICIT); t.requestFocus(); return; } if (kind == 1) activity.isReady = true; else activity.viewmodel.submitAnswer(activity.answerCallback, activity.selectedOption, activity.currentQuiz.getId());
  }
}
