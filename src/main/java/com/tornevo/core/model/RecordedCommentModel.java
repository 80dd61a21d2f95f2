/*
 * Holds one comment with its author, text, posting time and replies. Every field except postedAt
 * is fixed after construction, since postedAt has the only setter.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * A comment posted under a recorded class.
 */
public class RecordedCommentModel {
    private String userId;
    private String userName;
    private String comment;
    /**
     * The type is Object, so it can hold whatever timestamp form the writer chose; readers must
     * check its type before using it.
     */
    private Object postedAt;
    private ArrayList<String> replies;

    /**
     * Leaves every field null; the five-argument constructor builds a complete comment in code.
     */
    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String comment, Object postedAt, ArrayList<String> replies) {
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public ArrayList<String> getReplies() {
        return replies;
    }
}
