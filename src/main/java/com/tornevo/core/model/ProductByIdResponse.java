package com.tornevo.core.model;

/**
 * One store product, asked for by its id.
 */
public class ProductByIdResponse {
    private int status;
    private String message;
    private ProductDataItem data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductDataItem getData() {
        return data;
    }
}
