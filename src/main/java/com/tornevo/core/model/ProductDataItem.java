package com.tornevo.core.model;

public class ProductDataItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
