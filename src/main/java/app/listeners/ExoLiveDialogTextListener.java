/*
 * Mirrors the kind-1 pick in ExoLiveDialogClickListener: it swaps the highlights so only the
 * second option looks chosen, and sets the flag in the array that the submit listener reads.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ExoLiveActivity;

/**
 * Picks the second issue in the live player's report dialog: highlights it and marks an issue as
 * picked.
 */
public final class ExoLiveDialogTextListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final String option;
    public final Boolean[] isOptionSelected;
    public final int kind;

    public ExoLiveDialogTextListener(ExoLiveActivity activity, String option, Boolean[] isOptionSelected, int kind) {
        this.activity = activity;
        this.option = option;
        this.isOptionSelected = isOptionSelected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((TextView) activity.noNetworkBinding.firstOption).setBackgroundColor(-1);
        ((TextView) activity.noNetworkBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        // The flag stays true once set, so submit checks only that some issue was picked, not
        // which one.
        isOptionSelected[0] = true;
    }
}
