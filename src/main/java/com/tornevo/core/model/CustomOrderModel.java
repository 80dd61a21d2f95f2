package com.tornevo.core.model;

/**
 * The item the payment sheet sells, and the coupon applied to it when the user paid.
 */
public class CustomOrderModel {
    private DialogPaymentModel paymentModel;
    private String couponCode;

    public CustomOrderModel() {
    }

    public CustomOrderModel(DialogPaymentModel paymentModel) {
        this.paymentModel = paymentModel;
    }

    public DialogPaymentModel getPaymentModel() {
        return paymentModel;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
