package com.tornevo.core.model;

/**
 * The price details the payment sheet shows, kept under "CURRENT_PAYMENT_DETAIL_MODEL". kicker
 * is a handling-fee percentage; priceWithoutGst is "-1" or empty when there is no GST split.
 */
public class PaymentDetailsModel {
    private String kicker;
    private String priceWithoutGst;
    private String image;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}
