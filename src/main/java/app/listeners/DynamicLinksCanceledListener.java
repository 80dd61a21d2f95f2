/*
 * Handles cancellation of the dynamic-link task it is registered on by logging, starting
 * SplashActivity from the stored activity and finishing that activity, so the user lands on the
 * splash screen.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Objects;

import logging.Logger2;

public final class DynamicLinksCanceledListener implements OnCanceledListener {
    public final DynamicLinksActivity activity;

    public DynamicLinksCanceledListener(DynamicLinksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCanceled() {
        DynamicLinksActivity activity = this.activity;
        // Throws NullPointerException before anything is started if the listener was built with a
        // null activity.
        Objects.requireNonNull(activity);
        Logger2.info("Cancelled");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
