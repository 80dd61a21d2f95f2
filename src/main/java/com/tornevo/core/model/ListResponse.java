package com.tornevo.core.model;

import java.util.List;

/**
 * A server answer that carries a list: its status, its message and the items.
 */
public class ListResponse<T> {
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
