package com.tornevo.core.model;

/**
 * Holds a status, message and product list with getters only; with no setters, fields stay at
 * defaults unless filled reflectively.
 */
public class ProductResponse {
    private int status;
    private String message;
    private java.util.List<ProductDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<ProductDataItem> getData() {
        return data;
    }
}
