/*
 * Runnable for the live-stream screen in which the mode selects one action. Mode 0 raises the
 * keyboard on the chat input, mode 1 marks a delay as elapsed, and any other mode submits the
 * selected quiz answer. All three act on the same activity passed at construction.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.ExoLiveActivity;

public final class LiveActivityRunnable implements Runnable {
   public final ExoLiveActivity activity;
   public final int mode;

   @Override
   public final void run() {
      ExoLiveActivity activity;
      switch (this.mode) {
         // Focuses the message input and shows the keyboard.
         case 0:
            activity = this.activity;
            EditText messageInput = (EditText)activity.chatBinding.messageInput;
            InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
            // Flag 2 is the input method manager's forced-show flag and flag 1 its implicit-show
            // flag. The field takes focus only after both show requests are made.
            inputMethodManager.toggleSoftInputFromWindow(messageInput.getApplicationWindowToken(), 2, 0);
            inputMethodManager.showSoftInput(messageInput, 1);
            messageInput.requestFocus();
            return;
         case 1:
            activity = this.activity;
            // Only the flag is set here; whatever reads delayElapsed decides what follows.
            activity.delayElapsed = true;
            return;
         default:
            activity = this.activity;
            // The answer and both ids are read when the task runs, not when it was created, so the
            // latest selection is the one submitted.
            activity.quizViewModel.submitAnswer(activity.selectedAnswer, activity.quizId, activity.currentQuiz.getId());
      }
   }

   public LiveActivityRunnable(ExoLiveActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
