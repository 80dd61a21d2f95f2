/*
 * Reveals the coupon entry layout on the teacher details screen when clicked. It only ever shows
 * the layout and never hides it.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener implements View.OnClickListener {
  public final TeacherDetailsActivity activity;


  public TeacherDetailsClickListener(final TeacherDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    activity.couponLayout.setVisibility(View.VISIBLE);
  }
}
