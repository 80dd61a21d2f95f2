// Stand-in for Razorpay's Checkout (com.razorpay:checkout): the library is not served and payments
// are not taken in this build, so opening checkout always ends in a failed payment.
package com.razorpay;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Razorpay's checkout; open reports that the payment failed.
 */
public class Checkout {
    private int image;

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show();
    }
}
