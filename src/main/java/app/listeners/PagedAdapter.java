package app.listeners;

import android.content.DialogInterface;

import app.prinovex.PaymentLauncher;

/**
 * Dismiss listener of the payment sheet; kind 1 drops the referral credits chosen in the closed sheet.
 */
public final class PagedAdapter implements DialogInterface.OnDismissListener {
    public final PaymentLauncher launcher;
    public final int kind;

    public PagedAdapter(PaymentLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1) {
            launcher.appPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        }
    }
}
