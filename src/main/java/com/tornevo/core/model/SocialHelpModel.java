package com.tornevo.core.model;

/**
 * A help contact: its kind and the address, number or link.
 */
public class SocialHelpModel {
    private SocialLinksType type;
    private String url;

    public SocialHelpModel(SocialLinksType type, String url) {
        this.type = type;
        this.url = url;
    }

    public SocialLinksType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
