/*
 * A chat message held as four text fields with getters and setters; nothing is checked or derived,
 * so each value is whatever the filling code set, and any may be null.
 */
package com.tornevo.core.model;

public class AUUIChatModel {

    private String type;

    private String url;

    private String userComment;
    private String sender;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    /** "admin" for the admin's messages, else the id of the user who sent it. */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
