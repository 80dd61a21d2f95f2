package com.tornevo.core.model;

/**
 * The server's answer to get/get_user_dt: status, message and the user's details.
 */
public class GeneralResponse {
    private int status;
    private String message;
    private GeneralModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GeneralModel getData() {
        return data;
    }
}
