package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

/**
 * The camera choice of the sign-up image dialog: closes the dialog and takes a photo.
 */
public final class SignUpOptionClickListener implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;
    public final int mode;

    public SignUpOptionClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.imageDialog.dismiss();
        activity.cameraLauncher.launch(null);
    }
}
