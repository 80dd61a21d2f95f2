/*
 * Builds the body of a request to be contacted, from a payment dialog's model. The Gson names set
 * the JSON keys. The store order and pricing plan stay null unless given.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A request to be contacted about buying an item, instead of paying for it in the app.
 */
public class InterestedPaymentModel {
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("store_order")
    private StoreOrderModel storeOrderModel;
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;

    public InterestedPaymentModel(DialogPaymentModel model) {
        this.itemId = model.getItemId();
        // The item type goes out as the text of whatever getKey() returns. The model and its item
        // type must be non-null here.
        this.itemType = String.valueOf(model.getItemType().getKey());
        this.title = model.getTitle();
        this.price = model.getPrice();
    }

    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel storeOrderModel) {
        // Reuses the first constructor so both paths fill the same four fields, then adds the
        // store order.
        this(model);
        this.storeOrderModel = storeOrderModel;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    /**
     * pricingPlanId is set only here; neither constructor fills it.
     */
    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }
}
