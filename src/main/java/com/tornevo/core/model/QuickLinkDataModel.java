package com.tornevo.core.model;


/**
 * A quick link: its title and where it leads.
 */
public class QuickLinkDataModel {
    private String id;
    private String title;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
