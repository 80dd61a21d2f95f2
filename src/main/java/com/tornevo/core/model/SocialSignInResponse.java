/*
 * Holds a social sign-in response: a numeric status, a message and the signed-in user in data.
 */
package com.tornevo.core.model;

public class SocialSignInResponse {
    private int status;
    private String message;
    private SignInModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignInModel getData() {
        return data;
    }
}
