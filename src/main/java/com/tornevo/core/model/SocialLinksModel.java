package com.tornevo.core.model;

/**
 * One contact or social link; type is one of the SocialLinksType names.
 */
public class SocialLinksModel {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
