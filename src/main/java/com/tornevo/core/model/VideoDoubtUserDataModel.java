package com.tornevo.core.model;

/** One of the user's video doubts: what was asked, when, and the video that answers it. */
public class VideoDoubtUserDataModel implements java.io.Serializable {
    private String id;
    private String title;
    private String date;
    private String videoLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
