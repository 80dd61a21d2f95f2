/*
 * Keeps the sign-up activity's locationStr in step with the location spinner, copying the selected
 * item's string each time a selection is made.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final SignUpWithDropdownExtraFieldsActivity activity;


  public SignUpSpinnerListener(final SignUpWithDropdownExtraFieldsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
    // Uses the spinner's own selected item rather than the position argument, and stores that
    // item's toString form.
    activity.locationStr = activity.binding.locationSpinner.getSelectedItem().toString();
  }

  @Override
  public void onNothingSelected(final AdapterView<?> parent) {
    // no-op
  }
}
