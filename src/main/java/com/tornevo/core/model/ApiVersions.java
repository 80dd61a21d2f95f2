/*
 * Holds the API-version section of the configuration as 15 text values, each set once by the
 * positional constructor. The getters return the stored text of the first three names unchanged,
 * null included. No value is parsed or checked, and there are no setters, so a different set of
 * versions means a new instance.
 */
package com.tornevo.core.model;

/**
 * The "apiVersions" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class ApiVersions {
    private String NORMAL_COURSE_CATEGORY_API_VERSION;
    private String NORMAL_COURSE_LIST_API_VERSION;
    private String FOLDER_LEVEL_COURSE_LIST_API_VERSION;
    /**
     * Named by position: API_VERSION_4 is the 4th constructor argument, and so on up to
     * API_VERSION_15, the 15th.
     */
    private String API_VERSION_4;
    private String API_VERSION_5;
    private String API_VERSION_6;
    private String API_VERSION_7;
    private String API_VERSION_8;
    private String API_VERSION_9;
    private String API_VERSION_10;
    private String API_VERSION_11;
    private String API_VERSION_12;
    private String API_VERSION_13;
    private String API_VERSION_14;
    private String API_VERSION_15;

    /**
     * All 15 parameters are Strings, so two swapped arguments in a call still compile and silently
     * land in each other's fields. Check a changed call against the parameter names, position by
     * position.
     */
    public ApiVersions(
            String NORMAL_COURSE_CATEGORY_API_VERSION,
            String NORMAL_COURSE_LIST_API_VERSION,
            String FOLDER_LEVEL_COURSE_LIST_API_VERSION,
            String API_VERSION_4,
            String API_VERSION_5,
            String API_VERSION_6,
            String API_VERSION_7,
            String API_VERSION_8,
            String API_VERSION_9,
            String API_VERSION_10,
            String API_VERSION_11,
            String API_VERSION_12,
            String API_VERSION_13,
            String API_VERSION_14,
            String API_VERSION_15) {
        this.NORMAL_COURSE_CATEGORY_API_VERSION = NORMAL_COURSE_CATEGORY_API_VERSION;
        this.NORMAL_COURSE_LIST_API_VERSION = NORMAL_COURSE_LIST_API_VERSION;
        this.FOLDER_LEVEL_COURSE_LIST_API_VERSION = FOLDER_LEVEL_COURSE_LIST_API_VERSION;
        this.API_VERSION_4 = API_VERSION_4;
        this.API_VERSION_5 = API_VERSION_5;
        this.API_VERSION_6 = API_VERSION_6;
        this.API_VERSION_7 = API_VERSION_7;
        this.API_VERSION_8 = API_VERSION_8;
        this.API_VERSION_9 = API_VERSION_9;
        this.API_VERSION_10 = API_VERSION_10;
        this.API_VERSION_11 = API_VERSION_11;
        this.API_VERSION_12 = API_VERSION_12;
        this.API_VERSION_13 = API_VERSION_13;
        this.API_VERSION_14 = API_VERSION_14;
        this.API_VERSION_15 = API_VERSION_15;
    }

    /**
     * Returns raw text, so a version such as "2" must be parsed or compared as a string before
     * use, and a null passed to the constructor comes back as null.
     */
    public String getNORMAL_COURSE_CATEGORY_API_VERSION() {
        return NORMAL_COURSE_CATEGORY_API_VERSION;
    }

    public String getNORMAL_COURSE_LIST_API_VERSION() {
        return NORMAL_COURSE_LIST_API_VERSION;
    }

    public String getFOLDER_LEVEL_COURSE_LIST_API_VERSION() {
        return FOLDER_LEVEL_COURSE_LIST_API_VERSION;
    }
}
