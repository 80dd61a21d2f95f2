package com.tornevo.core.model;

/**
 * The server's answer to a coupon check; data is the discount when the coupon applies.
 */
public class DiscountResponseModel {
    private int status;
    private String message;
    private DiscountModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
