package com.tornevo.core.model;


/**
 * A purchase of the user, with its download link.
 */
public class MyPurchaseModel {
    private String id;
    private String title;
    private String downloadLink;
    private String invoice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getInvoice() {
        return invoice;
    }
}
