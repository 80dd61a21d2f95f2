package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;
import android.app.Activity;
import com.qadumq.rogwxgop.R;

/**
 * The payment view model of the checkout screens; payments are not taken here.
 */
public class PaymentViewModel extends ViewModel {

    /** Told that a payment did not complete. */
    public interface PaymentCallback {
        void onPaymentFailed(String message);
    }

    /**
     * Starts paying for an item. No payment provider is available here, so the payment never
     * completes and the callback is told so.
     */
    public void callPaymentApi(PaymentCallback callback, int itemId, String amount, Activity activity, int itemType, int studyMaterial, int book) {
        callback.onPaymentFailed(activity.getString(R.string.purchase_not_completed));
    }
}
