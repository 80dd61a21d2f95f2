/*
 * Reacts to a checkbox or switch toggle in one of two ways chosen by kind. Kind 0 enables or
 * disables a start button and swaps its background between primary and disabled drawables from the
 * activity's resources and theme. Any other kind forwards the new checked state, the up-sell item
 * and the adapter's course model to the adapter's listener.
 */
package app.listeners;

import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.CourseUpSellModel;
import com.qadumq.rogwxgop.R;

import app.click.UpSellAdapter;
import app.ui.binding.SectionBinding;

public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  /**
   * Its type depends on kind: a SectionBinding for kind 0 and an UpSellAdapter otherwise. Item is
   * then the activity or the CourseUpSellModel, cast to match.
   */
  public final Object target;
  public final Object item;

  public CompoundCheckedListener(final Object target, final Object item, final int kind) {
    this.kind = kind;
    this.target = target;
    this.item = item;
  }

  @Override
  public void onCheckedChanged(final CompoundButton compoundButton, final boolean state) {
    switch (kind) { case 0: { final SectionBinding bind = (SectionBinding) target; final TestOmrInstructionsActivity activity = (TestOmrInstructionsActivity) item; ((Button) bind.startButton).setEnabled(state); if (state) ((Button) bind.startButton).setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.primary_button_background, activity.getTheme())); else ((Button) bind.startButton).setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.disabled_button_background, activity.getTheme())); break; } default: { final UpSellAdapter adapter = (UpSellAdapter) target; adapter.listener.onUpSellSelectionChanged((CourseUpSellModel) item, state, adapter.courseModel); break; } }
  }
}
