package com.tornevo.core.model;

/**
 * One rendition of an HLS stream: res is its height in lines (0 for audio only), url the stream.
 */
public class HlsQualityModel {
    private int res;
    private String url;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
