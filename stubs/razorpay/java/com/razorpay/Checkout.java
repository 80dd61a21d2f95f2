// Stand-in for Razorpay's Checkout (com.razorpay:checkout): the library is not served and payments
// are not taken in this build, so opening checkout always ends in a failed payment, reported to the
// activity's PaymentResultListener as Razorpay reports it.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Razorpay's checkout; open reports that the payment was not made.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private int image;

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            new Handler(Looper.getMainLooper()).post(() ->
                    ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment not completed"));
        }
    }
}
