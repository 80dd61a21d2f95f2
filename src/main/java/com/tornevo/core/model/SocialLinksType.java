package com.tornevo.core.model;

/**
 * The kinds of SocialLinksModel; type is the name the links carry.
 */
public enum SocialLinksType {
    WHATSAPP("whatsapp"),
    PHONE("phone"),
    EMAIL("email"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
