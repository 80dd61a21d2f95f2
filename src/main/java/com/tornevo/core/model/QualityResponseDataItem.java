package com.tornevo.core.model;

/**
 * One stream of a video: quality is its label (for example "720p"), path the stream URL.
 */
public class QualityResponseDataItem {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
