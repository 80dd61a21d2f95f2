/*
 * Holds one pending notice. It has the item details shown in it (title, image, price, mrp), the
 * item's id and purchase type, and scheduling state: when to notify, how many were sent and
 * whether it has been notified. The id, expiry and type are fixed at construction. Display fields
 * and scheduling state have setters, so a queued entry can be updated in place.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One queued marketing notification for an item the user looked at but did not buy, kept in
 * the list "MARKETING_NOTIFICATIONS". notifyWhen and expiryOn are epoch milliseconds;
 * noOfNotifications counts the ones already sent. Serializable because the alarm carries it as an
 * Intent extra.
 */
public class MarketingNotification implements Serializable {
    private String title;
    private String id;
    private String image;
    private String price;
    private String mrp;
    /**
     * expiryOn is a boxed Long and may be null, unlike notifyWhen; unboxing a null into a long
     * throws.
     */
    private Long expiryOn;
    private PurchaseType type;
    private long notifyWhen;
    private int noOfNotifications;
    /**
     * isNotified is independent of noOfNotifications, and the setters don't keep the two in step.
     * A count of 2 with isNotified false can therefore be stored.
     */
    private boolean isNotified;

    /**
     * Takes ten positional arguments. Price and mrp are both Strings, so swapping them compiles
     * without error.
     */
    public MarketingNotification(String title, String id, String image, String price, String mrp, Long expiryOn, PurchaseType type, long notifyWhen, int noOfNotifications, boolean isNotified) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.expiryOn = expiryOn;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.isNotified = isNotified;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }

    public PurchaseType getType() {
        return type;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    /**
     * Setting notifyWhen does not reset isNotified; callers update each as needed.
     */
    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    /**
     * No bound is checked, so any int, including a negative one, is stored.
     */
    public void setNoOfNotifications(int noOfNotifications) {
        this.noOfNotifications = noOfNotifications;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean notified) {
        this.isNotified = notified;
    }
}
