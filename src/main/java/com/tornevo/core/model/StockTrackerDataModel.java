/*
 * Holds one stock tracker entry; only its name is kept.
 */
package com.tornevo.core.model;

public class StockTrackerDataModel {
    private String name;

    public String getName() {
        return name;
    }
}
