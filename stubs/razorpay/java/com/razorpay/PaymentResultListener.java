// Stand-in for Razorpay's PaymentResultListener (com.razorpay:checkout): the activity that opens
// checkout hears the payment's outcome; in this build only the failure ever comes.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentError(int code, String response);
}
