/*
 * Holds one comment on a doubt: its id, author name and id, text, and image and audio references.
 */
package com.tornevo.core.model;

public class DoubtCommentDataModel {
    private String id;
    private String userName;
    private String comment;
    private String image;
    /**
     * userId and audio have getters but no setters, so only reflective filling gives them values;
     * the other four can be set directly.
     */
    private String userId;
    private String audio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public String getAudio() {
        return audio;
    }
}
