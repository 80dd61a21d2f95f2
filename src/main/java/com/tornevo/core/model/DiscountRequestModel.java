package com.tornevo.core.model;

/**
 * A coupon to check against an item: the code, the user, the item's type key and its id.
 */
public class DiscountRequestModel {
    private final String couponCode;
    private final String userId;
    private final String itemType;
    private final String itemId;

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
