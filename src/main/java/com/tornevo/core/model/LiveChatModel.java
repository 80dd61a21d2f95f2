package com.tornevo.core.model;

/**
 * One message of a live class's chat: who sent it, the text and when (ServerValue.TIMESTAMP when
 * sent, the time in milliseconds when read back).
 */
public class LiveChatModel {
    private String userId;
    private String userName;
    private String message;
    private Object postedAt;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String message, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.postedAt = postedAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    /** The line the chat list shows: the sender's name and the message. */
    @Override
    public String toString() {
        return userName + ": " + message;
    }
}
