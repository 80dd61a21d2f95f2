package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

/**
 * Hands the click handling back to the activity once the dialog is gone.
 */
public final class TestDismissListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    public TestDismissListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TestActivity testActivity = this.activity;
        // Each dismissal makes the activity the trigger view's click listener again, replacing any
        // listener set there in the meantime.
        testActivity.dialogTriggerView.setOnClickListener(testActivity);
    }
}
