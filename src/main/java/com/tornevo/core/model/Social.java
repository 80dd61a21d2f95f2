/*
 * Holds seventeen social configuration values, all set once through the constructor and stored as
 * text. Getters exist only for the three dynamic-link sharing values; flags 4 to 17 are kept in
 * fields that no getter returns.
 */
package com.tornevo.core.model;

/**
 * The "social" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Social {
    private String COURSE_DYNAMIC_LINK_SHARING;
    private String TESTS_DYNAMIC_LINK_SHARING;
    private String BOOKS_DYNAMIC_LINK_SHARING;
    private String SOCIAL_FLAG_4;
    private String SOCIAL_FLAG_5;
    private String SOCIAL_FLAG_6;
    private String SOCIAL_FLAG_7;
    private String SOCIAL_FLAG_8;
    private String SOCIAL_FLAG_9;
    private String SOCIAL_FLAG_10;
    private String SOCIAL_FLAG_11;
    private String SOCIAL_FLAG_12;
    private String SOCIAL_FLAG_13;
    private String SOCIAL_FLAG_14;
    private String SOCIAL_FLAG_15;
    private String SOCIAL_FLAG_16;
    private String SOCIAL_FLAG_17;

    /**
     * Takes all seventeen values as Strings in field order, the three sharing values first and
     * then flags 4 to 17. Because every parameter has the same type, a shifted or swapped argument
     * still compiles but lands in the wrong field, so callers must follow this order exactly.
     */
    public Social(
            String COURSE_DYNAMIC_LINK_SHARING,
            String TESTS_DYNAMIC_LINK_SHARING,
            String BOOKS_DYNAMIC_LINK_SHARING,
            String SOCIAL_FLAG_4,
            String SOCIAL_FLAG_5,
            String SOCIAL_FLAG_6,
            String SOCIAL_FLAG_7,
            String SOCIAL_FLAG_8,
            String SOCIAL_FLAG_9,
            String SOCIAL_FLAG_10,
            String SOCIAL_FLAG_11,
            String SOCIAL_FLAG_12,
            String SOCIAL_FLAG_13,
            String SOCIAL_FLAG_14,
            String SOCIAL_FLAG_15,
            String SOCIAL_FLAG_16,
            String SOCIAL_FLAG_17) {
        // Each argument is stored as given, with no null check and no check that it is "1"; a null
        // passed here reaches the matching getter unchanged.
        this.COURSE_DYNAMIC_LINK_SHARING = COURSE_DYNAMIC_LINK_SHARING;
        this.TESTS_DYNAMIC_LINK_SHARING = TESTS_DYNAMIC_LINK_SHARING;
        this.BOOKS_DYNAMIC_LINK_SHARING = BOOKS_DYNAMIC_LINK_SHARING;
        // Flags 4 to 17 are assigned the same way as the named values, even though no getter below
        // reads them.
        this.SOCIAL_FLAG_4 = SOCIAL_FLAG_4;
        this.SOCIAL_FLAG_5 = SOCIAL_FLAG_5;
        this.SOCIAL_FLAG_6 = SOCIAL_FLAG_6;
        this.SOCIAL_FLAG_7 = SOCIAL_FLAG_7;
        this.SOCIAL_FLAG_8 = SOCIAL_FLAG_8;
        this.SOCIAL_FLAG_9 = SOCIAL_FLAG_9;
        this.SOCIAL_FLAG_10 = SOCIAL_FLAG_10;
        this.SOCIAL_FLAG_11 = SOCIAL_FLAG_11;
        this.SOCIAL_FLAG_12 = SOCIAL_FLAG_12;
        this.SOCIAL_FLAG_13 = SOCIAL_FLAG_13;
        this.SOCIAL_FLAG_14 = SOCIAL_FLAG_14;
        this.SOCIAL_FLAG_15 = SOCIAL_FLAG_15;
        this.SOCIAL_FLAG_16 = SOCIAL_FLAG_16;
        this.SOCIAL_FLAG_17 = SOCIAL_FLAG_17;
    }

    /**
     * Returns the raw text as stored, or null if the constructor got null; deciding whether it
     * counts as on is left to the caller.
     */
    public String getCOURSE_DYNAMIC_LINK_SHARING() {
        return COURSE_DYNAMIC_LINK_SHARING;
    }

    public String getTESTS_DYNAMIC_LINK_SHARING() {
        return TESTS_DYNAMIC_LINK_SHARING;
    }

    public String getBOOKS_DYNAMIC_LINK_SHARING() {
        return BOOKS_DYNAMIC_LINK_SHARING;
    }
}
