/*
 * As a TimerTask, each run posts work to the banner view, and View.post runs that work on the UI
 * thread. The posted work restarts an endless fade in and out and moves the banner to a position
 * picked at random from the activity's list.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.NewStreamingActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.TimerTask;

import app.ui.binding.StreamingPlayerBinding;

public final class StreamingBannerTimerTask extends java.util.TimerTask {
  public final NewStreamingActivity activity;


  public StreamingBannerTimerTask(final NewStreamingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ((StreamingPlayerBinding) activity.binding.bannerLayout).bannerView.post(new TimerTask() {
      @Override
      public void run() {
        // Alpha goes from 0 to 1 over 5 seconds, then reverses, and repeats forever. The banner is
        // fully visible at 5 s and faded out again at 10 s.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        // -2 is LayoutParams.WRAP_CONTENT, used here for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        anim.setDuration(5000L);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        ((StreamingPlayerBinding) activity.binding.bannerLayout).bannerView.clearAnimation();
        ((StreamingPlayerBinding) activity.binding.bannerLayout).bannerView.startAnimation(anim);
        // Each entry is used as a RelativeLayout rule verb. An empty list makes nextInt(0) throw
        // IllegalArgumentException.
        ArrayList<Integer> positionProperties = activity.positionProperties;
        Random random = activity.random;
        // Move the banner to a randomly chosen layout position
        params.addRule(positionProperties.get(random.nextInt(positionProperties.size())));
        ((StreamingPlayerBinding) activity.binding.bannerLayout).bannerView.setLayoutParams(params);
      }
    });
  }
}
