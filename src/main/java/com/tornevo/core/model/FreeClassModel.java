/*
 * Also holds an id; all three fields are mutable strings, each with a getter and setter.
 */
package com.tornevo.core.model;

/** One free class video: its title and file link. */
public class FreeClassModel {
    private String id;

    private String title;

    /**
     * file_link keeps its underscore name, and its accessors follow it as getFile_link and
     * setFile_link.
     */
    private String file_link;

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
}
