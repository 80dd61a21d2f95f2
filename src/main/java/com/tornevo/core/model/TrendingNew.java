/*
 * Holds a news title and its link as text, with plain getters and setters; both are null until
 * set.
 */
package com.tornevo.core.model;

public class TrendingNew {

    private String title;

    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
