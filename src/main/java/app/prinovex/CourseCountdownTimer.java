/*
 * Runs the on-screen countdown for a PrinoVexController, ticking once per second. Each tick stores
 * the remaining milliseconds in the owner, shows the timer views and writes the formatted time
 * into them. On finish it zeroes the owner's timing fields and hides the views again. The
 * landscape binding is optional, so every use of it first checks it for null.
 */
package app.prinovex;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.AppUtils;
import app.ui.binding.QuestionItemBinding;

public final class CourseCountdownTimer extends CountDownTimer {
    public final PrinoVexController owner;

    @Override
    public final void onFinish() {
        // The three timing fields of the owner are cleared together, so later reads of them see no
        // time left.
        this.owner.elapsedTime = 0;
        this.owner.mainPollDuration = 0L;
        this.owner.remainingTime = 0L;
        // INVISIBLE hides the timer but keeps the space it takes in the layout.
        this.owner.binding.timer.setVisibility(View.INVISIBLE);
        QuestionItemBinding landscape = this.owner.landscapeBinding;
        View timerView;
        if (landscape != null) {
            timerView = landscape.timer;
        } else {
            timerView = null;
        }

        if (timerView != null) {
            timerView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder. For example, 65,400 ms left becomes 65 seconds,
        // and that value is then passed to AppUtils.formatMinutesSeconds.
        long secondsLeft = millisUntilFinished / 1000;
        // The remaining time, not the time used so far, is what gets stored in elapsedTime.
        this.owner.elapsedTime = millisUntilFinished;
        this.owner.binding.timer.setVisibility(View.VISIBLE);
        QuestionItemBinding landscape = this.owner.landscapeBinding;
        TextView landscapeTimer;
        View timerView;
        if (landscape != null) {
            timerView = landscape.timer;
        } else {
            timerView = null;
        }

        if (timerView != null) {
            timerView.setVisibility(View.VISIBLE);
        }

        // Math.toIntExact throws ArithmeticException only if the number of seconds does not fit in
        // an int.
        this.owner.binding.timer.setText(AppUtils.formatMinutesSeconds(Math.toIntExact(secondsLeft)));
        landscape = this.owner.landscapeBinding;
        if (landscape != null) {
            landscapeTimer = landscape.timer;
        } else {
            landscapeTimer = null;
        }

        if (landscapeTimer != null) {
            landscapeTimer.setText(AppUtils.formatMinutesSeconds(Math.toIntExact(secondsLeft)));
        }

    }

    /**
     * The tick interval is fixed at 1000 ms, which is what makes the divide by 1000 in onTick give
     * whole seconds.
     */
    public CourseCountdownTimer(PrinoVexController owner, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }
}
