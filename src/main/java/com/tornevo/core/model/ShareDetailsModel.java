/*
 * Holds one share's name, price and change, all kept as text and read through getters only.
 */
package com.tornevo.core.model;

public class ShareDetailsModel {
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
