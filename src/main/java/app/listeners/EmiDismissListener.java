/*
 * Closes an EMI screen from a button: onClick cancels the stored dialog and then finishes the
 * activity that owns it, in that order.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiDismissListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;
    public EmiDismissListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        activity.finish();
    }
}
