/*
 * Server reply holding only a numeric status code and a message.
 */
package com.tornevo.core.model;

public class AppCategoryPostResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
