package com.tornevo.core.model;

public class DialogPaymentModel {
    private String itemId;
    private PurchaseType itemType;

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }
}
