package com.tornevo.core.model;

public class DialogPaymentModel {
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String image;
    private String price;
    private String priceWithoutGst;

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }
}
