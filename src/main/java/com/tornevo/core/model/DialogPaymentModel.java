/*
 * Describes one item offered for purchase in a payment dialog: its id and PurchaseType, title and
 * image, price strings, flags, test series, upsell map, coupon, extended-validity data,
 * installment number and pricing plan. There are no setters, so the full constructor fixes every
 * value and the empty one leaves defaults. Prices stay strings and are never parsed here.
 */
package com.tornevo.core.model;

public class DialogPaymentModel {
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String priceKicker;
    /**
     * studyMaterialFlag and bookFlag are ints rather than booleans; this class gives no meaning to
     * any value, so callers decide what each number means.
     */
    private int studyMaterialFlag;
    private int bookFlag;
    private String testSeriesId;
    /**
     * getUpSellItems returns this same map object, so changes made through either reference show
     * in both.
     */
    private java.util.Map<String, String> upSellItems;
    private String couponCode;
    private String extendedValidityPrice;
    private boolean extendedValidity;
    private String extendedValidityId;
    private String installmentNo;
    private String pricingPlanId;

    /**
     * Leaves the two int flags at 0, extendedValidity at false and every other field null.
     */
    public DialogPaymentModel() {
    }

    /**
     * Stores each argument unchanged in the field of the same name; nothing is validated, so a
     * null price or upsell map is kept as null.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price,
                              String priceWithoutGst, String mrp, String priceKicker, int studyMaterialFlag,
                              int bookFlag, String testSeriesId, java.util.Map<String, String> upSellItems,
                              String couponCode, String extendedValidityPrice, boolean extendedValidity,
                              String extendedValidityId, String installmentNo, String pricingPlanId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialFlag = studyMaterialFlag;
        this.bookFlag = bookFlag;
        this.testSeriesId = testSeriesId;
        this.upSellItems = upSellItems;
        this.couponCode = couponCode;
        this.extendedValidityPrice = extendedValidityPrice;
        this.extendedValidity = extendedValidity;
        this.extendedValidityId = extendedValidityId;
        this.installmentNo = installmentNo;
        this.pricingPlanId = pricingPlanId;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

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

    public java.util.Map<String, String> getUpSellItems() {
        return upSellItems;
    }

    public int getStudyMaterialFlag() {
        return studyMaterialFlag;
    }

    public int getBookFlag() {
        return bookFlag;
    }

    public boolean isExtendedValidity() {
        return extendedValidity;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }
}
