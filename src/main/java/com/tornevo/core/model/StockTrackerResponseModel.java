/*
 * Holds a stock tracker response: a numeric status, a message and a list of entries in data, each
 * carrying a name.
 */
package com.tornevo.core.model;

import java.util.List;

public class StockTrackerResponseModel {
    private int status;
    private String message;
    private List<StockTrackerDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
