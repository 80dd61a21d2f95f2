/*
 * Holds one study item: id, title, file link, free and purchased status, and price. All are text
 * with getters and setters, plus a PDF link and a save flag that have getters only.
 */
package com.tornevo.core.model;

public class StudyModel {
    /**
     * Unlike the fields below, these two have no setter, so once an instance exists they can only
     * be read.
     */
    private String pdfLink;
    private String saveFlag;

    private String id;
    private String title;
    private String fileLink;
    /**
     * Free and purchased status are strings, not booleans, so callers compare them against the
     * text values the server sends.
     */
    private String freeStatus;
    private String purchasedStatus;
    /**
     * Price is text as well, so it has to be parsed before any arithmetic; "10" + "5" as strings
     * gives "105", not 15.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileLink() {
        return fileLink;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public void setFreeStatus(String freeStatus) {
        this.freeStatus = freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public void setPurchasedStatus(String purchasedStatus) {
        this.purchasedStatus = purchasedStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
