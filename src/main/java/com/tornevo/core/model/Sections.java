package com.tornevo.core.model;

/**
 * The "sections" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Sections {
    private String SECTIONS_VALUE_1;
    private String SECTIONS_FLAG_2;
    private String TOOLBAR_BROADCAST;
    private String SECTIONS_FLAG_4;

    public Sections(
            String SECTIONS_VALUE_1,
            String SECTIONS_FLAG_2,
            String TOOLBAR_BROADCAST,
            String SECTIONS_FLAG_4) {
        this.SECTIONS_VALUE_1 = SECTIONS_VALUE_1;
        this.SECTIONS_FLAG_2 = SECTIONS_FLAG_2;
        this.TOOLBAR_BROADCAST = TOOLBAR_BROADCAST;
        this.SECTIONS_FLAG_4 = SECTIONS_FLAG_4;
    }

    public String getTOOLBAR_BROADCAST() {
        return TOOLBAR_BROADCAST;
    }
}
