/*
 * Read-only wrapper of status, message and a TopGainerX list; without setters, unset fields keep 0
 * or null.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopGainersResponseModel {
    private int status;
    private String message;
    private List<TopGainerX> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopGainerX> getData() {
        return data;
    }
}
