/*
 * Wraps a counselling list reply: an int status, a message and the list of entries, with getters
 * only, so values arrive by reflection.
 */
package com.tornevo.core.model;

import java.util.List;

public class CounsellingResponseModel {
    private int status;
    private String message;
    private List<CounsellingDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
