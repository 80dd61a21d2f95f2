/*
 * Read-only wrapper of status, message and a TrendingNew list; lacking setters, unset fields
 * remain 0 or null.
 */
package com.tornevo.core.model;

import java.util.List;

public class TrendingNewsResponseModel {
    private int status;
    private String message;
    private List<TrendingNew> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TrendingNew> getData() {
        return data;
    }
}
