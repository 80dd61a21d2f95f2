/*
 * Read-only holder of status, message and a TopLooser list; with no setters, unset fields stay 0
 * or null.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopLoosersResponseModel {
    private int status;
    private String message;
    private List<TopLooser> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopLooser> getData() {
        return data;
    }
}
