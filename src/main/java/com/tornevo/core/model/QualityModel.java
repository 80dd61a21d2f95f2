package com.tornevo.core.model;

/**
 * One selectable video quality: quality is its label (for example "720p"), path the stream URL
 * and pathSecured the URL the DRM player takes.
 */
public class QualityModel {
    private String quality;
    private String path;
    private String pathSecured;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public String getPathSecured() {
        return pathSecured;
    }
}
