/*
 * Server reply with a status code, a message and, in data, a list of CommoditiesModel rows.
 */
package com.tornevo.core.model;

import java.util.List;

public class CommoditiesResponseModel {
    private int status;
    private String message;
    private List<CommoditiesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CommoditiesModel> getData() {
        return data;
    }
}
