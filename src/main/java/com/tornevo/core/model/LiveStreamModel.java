package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One stream of a live class at one quality: quality is its label (for example "720p"), path the
 * stream URL.
 */
public class LiveStreamModel implements Serializable {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
