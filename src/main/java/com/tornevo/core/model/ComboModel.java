/*
 * Read-only combo record. Price is text, so a sum must parse it first, turning "499" into 499.
 */
package com.tornevo.core.model;


/**
 * A combo of courses sold together.
 */
public class ComboModel {
    private String id;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
