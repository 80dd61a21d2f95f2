package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order the server created for a purchase: its id, and the amount (in paise) and currency to pay.
 */
public class OrderModel {
    @SerializedName("order_id")
    private String orderId;
    private int amount;
    private String currency;

    public String getOrderId() {
        return orderId;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
