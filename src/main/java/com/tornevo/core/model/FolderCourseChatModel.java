package com.tornevo.core.model;

/**
 * A message in a folder course's chat room: who sent it, besides the text and picture.
 */
public class FolderCourseChatModel extends AdapterFolderCourseChatModel {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
