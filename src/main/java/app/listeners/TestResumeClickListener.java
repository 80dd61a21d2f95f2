/*
 * Handles a click on the test screen. If the test is paused, it restarts the countdown. In every
 * case it then saves the time spent on the current question and loads the previous one.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.qadumq.rogwxgop.R;

public final class TestResumeClickListener implements View.OnClickListener {
  public final TestActivity activity;


  public TestResumeClickListener(final TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    // These steps run only while paused. The toast wording depends on isQuiz, the countdown
    // restarts, and the button shows the pause icon again.
    if (!activity.isTimerRunning) {
      if (activity.isQuiz) {
        Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
      }
      activity.startCountDownTimer();
      activity.pauseButton.setImageResource(R.drawable.ic_pause);
    }
    // The question timer is cancelled and timeConsumed is saved against the current question
    // number before the previous question is requested. A null timer or question only skips its
    // own step.
    final CountDownTimer timer = activity.questionTimer;
    if (timer != null) timer.cancel();
    final TestQuestionModel question = activity.currentQuestion;
    if (question != null) activity.databaseAccess.updateQuestionTimeConsumed(question.getQuestionNumber(), activity.timeConsumed);
    activity.databaseAccess.getPreviousQuestion(activity.context);
  }
}
