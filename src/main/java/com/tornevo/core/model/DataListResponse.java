package com.tornevo.core.model;

import java.util.List;

/**
 * Body of the list endpoints of a course's contents: status, message and the items in data.
 */
public class DataListResponse<T> {
    private int status;
    private String message;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
