package com.tornevo.core.model;

/**
 * The item a purchase was started for, kept under "PURCHASE_NOTIFICATION_MODEL" so that a
 * marketing notification and the next checkout can offer it again.
 */
public class PurchaseNotificationModel {
    private String title;
    private String id;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String testSeriesId;
    private PurchaseType type;

    public PurchaseNotificationModel(String title, String id, String image, String price, String priceWithoutGst, String mrp, String testSeriesId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    /**
     * The payment dialog's item. It carries no MRP or test-series id, so those stay null.
     */
    public PurchaseNotificationModel(DialogPaymentModel model) {
        this(model.getTitle(), model.getItemId(), model.getImage(), model.getPrice(), model.getPriceWithoutGst(), null, null, model.getItemType());
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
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

    public String getMrp() {
        return mrp;
    }

    public PurchaseType getType() {
        return type;
    }
}
