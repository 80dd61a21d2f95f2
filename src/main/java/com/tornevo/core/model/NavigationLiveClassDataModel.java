package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A live class listed in the navigation live-classes screen.
 */
public class NavigationLiveClassDataModel implements Serializable {
    private String videoId;
    private String title;
    private String url;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
