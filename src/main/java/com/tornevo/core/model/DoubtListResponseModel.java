/*
 * Wraps a reply's status and message with the list of doubts in data, null if never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class DoubtListResponseModel {
    private int status;
    private String message;
    private List<DoubtListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
