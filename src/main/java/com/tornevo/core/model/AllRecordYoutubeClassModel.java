/*
 * One class of a topic's YouTube class list, held as five text fields with getters and setters.
 * The snake_case fields file_link and save_flag keep those names in their accessors, so anything
 * that maps by field name sees those keys as written.
 */
package com.tornevo.core.model;

public class AllRecordYoutubeClassModel {
    private String id;
    private String title;
    private String file_link;
    private String chatStatus;
    private String save_flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile_link() {
        return file_link;
    }

    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }
}
