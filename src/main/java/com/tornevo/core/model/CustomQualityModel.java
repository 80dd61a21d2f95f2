package com.tornevo.core.model;

/**
 * A quality label with its URL, as saved under "VIDEO_QUALITIES".
 */
public class CustomQualityModel {
    private String quality;
    private String url;

    public CustomQualityModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }
}
