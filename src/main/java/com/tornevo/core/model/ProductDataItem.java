package com.tornevo.core.model;

public class ProductDataItem {
    private String demoPdf;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getDemoPdf() {
        return demoPdf;
    }
}
