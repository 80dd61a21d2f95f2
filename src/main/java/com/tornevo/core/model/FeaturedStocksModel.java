package com.tornevo.core.model;

/**
 * One featured stock: its name, last price and change.
 */
public class FeaturedStocksModel {
    private String name;
    private String price;
    private String change;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }
}
