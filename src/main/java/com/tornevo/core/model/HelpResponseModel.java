/*
 * Carries a reply's integer status and message text, with getters and no setters.
 */
package com.tornevo.core.model;

public class HelpResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
