/*
 * Carries only a reply's integer status and message text, read through getters.
 */
package com.tornevo.core.model;

public class GenericModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
