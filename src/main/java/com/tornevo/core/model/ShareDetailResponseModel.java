/*
 * Holds a response body: a numeric status, a message and one share's details in data, read through
 * getters only.
 */
package com.tornevo.core.model;

public class ShareDetailResponseModel {
    private int status;
    private String message;
    private ShareDetailsModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShareDetailsModel getData() {
        return data;
    }
}
