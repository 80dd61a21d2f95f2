package com.tornevo.core.model;

/**
 * One index in the Sensex/Nifty ticker: its name, value and change.
 */
public class SensexNiftyResponseModelItem {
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
