package com.tornevo.core.model;

/**
 * A chat room of a folder course; users write in it only while chat is enabled.
 */
public class FolderCourseChatRoomModel {
    private String id;
    private String name;
    private boolean chatEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }
}
