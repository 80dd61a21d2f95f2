package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A "try this course" notification for one course picked at random, kept under
 * "RANDOM_NOTIFICATION". notifyWhen is epoch milliseconds. Serializable because the alarm carries
 * it as an Intent extra.
 */
public class RandomNotificationModel implements Serializable {
    private String title;
    private String id;
    private String image;
    private PurchaseType type;
    private long notifyWhen;

    public RandomNotificationModel(String title, String id, String image, PurchaseType type, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
    }

    public String getTitle() {
        return title;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
