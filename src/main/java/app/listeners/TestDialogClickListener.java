/*
 * Dialog button callback that ignores which dialog and button fired it and calls onDialogConfirmed
 * on the stored TestActivity every time.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

public final class TestDialogClickListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public TestDialogClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.onDialogConfirmed();
    }
}
