/*
 * Holds a coupon's terms, with Gson mapping snake_case JSON keys such as coupon_code onto the
 * camelCase fields; getters read them and there are no setters.
 */
package com.tornevo.core.model;

public class DiscountModel {
    @com.google.gson.annotations.SerializedName("coupon_code")
    private String couponCode;
    @com.google.gson.annotations.SerializedName("coupon_message")
    private String couponMessage;
    /**
     * flatPrice, percentOff and maxDiscount stay strings, so callers parse them before any
     * arithmetic.
     */
    @com.google.gson.annotations.SerializedName("flat_price")
    private String flatPrice;
    @com.google.gson.annotations.SerializedName("percent_off")
    private String percentOff;
    @com.google.gson.annotations.SerializedName("max_discount")
    private String maxDiscount;

    public DiscountModel() {
    }

    /**
     * Copies all five fields from other; the strings are immutable, so the copy stands alone, and
     * a null other throws NullPointerException.
     */
    public DiscountModel(DiscountModel other) {
        this.couponCode = other.couponCode;
        this.couponMessage = other.couponMessage;
        this.flatPrice = other.flatPrice;
        this.percentOff = other.percentOff;
        this.maxDiscount = other.maxDiscount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }
}
