package com.tornevo.core.model;

/**
 * A message the admin broadcasts to every user, with an optional picture; id is when it was sent.
 */
public class BroadcastModel {
    private long id;
    private String message;
    private String image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
