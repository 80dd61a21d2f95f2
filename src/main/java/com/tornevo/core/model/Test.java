/*
 * Holds thirty-five test configuration values, all set once through the constructor and stored as
 * strings. Alongside the on/off flags are values named as positions and titles. Seventeen values
 * have getters. The fourteen numbered TEST_FLAG fields, the three _POSITION fields and
 * PREVIOUS_YEAR_IN_TEST_SERIES_TITLE are stored but have no getter.
 */
package com.tornevo.core.model;

/**
 * The "test" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Test {
    private String APP_DETAILS_IN_RESULT;
    private String COMBINED_IN_RESULT;
    private String SHOW_REPORT_IN_FULL_SOLUTION;
    private String TOP_SCORERS_ENABLED;
    private String SHOW_TEST_SERIES_PRICE;
    private String SHOW_TEST_RESULT_SHARE;
    private String WEBVIEW_WIDE_VIEWPORT;
    private String TELEGRAM_IN_TEST_SERIES;
    /**
     * Numbered flags such as this one go through the constructor exactly like the named ones, but
     * no getter in this class returns them.
     */
    private String TEST_FLAG_9;
    private String TEST_FLAG_10;
    private String PREVIOUS_YEAR_IN_TEST_SERIES;
    private String TEST_FLAG_12;
    /**
     * Sits among the flags in the constructor order, and like them is plain text; it has no
     * getter, unlike PREVIOUS_YEAR_IN_TEST_SERIES just before it.
     */
    private String PREVIOUS_YEAR_IN_TEST_SERIES_TITLE;
    private String TEST_SERIES_VIEW_DEMO;
    private String TEST_FLAG_15;
    private String ENABLE_MY_TEST_SERIES;
    /**
     * Spelled APLHABETIC in the field, the constructor parameter and the getter alike, so a rename
     * has to change all three together.
     */
    private String APLHABETIC_TEST_OPTIONS;
    private String TEST_FLAG_18;
    private String TEST_FLAG_19;
    private String TEST_FLAG_20;
    private String MATHS_VIEW_ENABLED;
    private String TEST_FLAG_22;
    private String TEST_FLAG_23;
    private String TEST_FLAG_24;
    private String TEST_FLAG_25;
    /**
     * These three values are text like the rest; nothing here checks that they parse as numbers,
     * and none of them has a getter.
     */
    private String TEST_TITLE_POSITION;
    private String TEST_PDF_POSITION;
    private String TEST_SUBJECTIVE_POSITION;
    /**
     * The four _TITLE values are stored and read the same way as the flags; each of them has a
     * getter below.
     */
    private String TEST_TITLE_TITLE;
    private String TEST_PDF_TITLE;
    private String TEST_SUBJECTIVE_TITLE;
    private String TEST_TELEGRAM_TITLE;
    private String TEST_FLAG_33;
    private String TEST_FLAG_34;
    private String TEST_FLAG_35;

    /**
     * Takes thirty-five Strings in field order. With this many parameters of one type, dropping or
     * doubling a single argument still compiles but shifts every later value into the wrong field.
     * A new value therefore has to be added at the same position in the field list, the parameters
     * and every caller.
     */
    public Test(
            String APP_DETAILS_IN_RESULT,
            String COMBINED_IN_RESULT,
            String SHOW_REPORT_IN_FULL_SOLUTION,
            String TOP_SCORERS_ENABLED,
            String SHOW_TEST_SERIES_PRICE,
            String SHOW_TEST_RESULT_SHARE,
            String WEBVIEW_WIDE_VIEWPORT,
            String TELEGRAM_IN_TEST_SERIES,
            String TEST_FLAG_9,
            String TEST_FLAG_10,
            String PREVIOUS_YEAR_IN_TEST_SERIES,
            String TEST_FLAG_12,
            String PREVIOUS_YEAR_IN_TEST_SERIES_TITLE,
            String TEST_SERIES_VIEW_DEMO,
            String TEST_FLAG_15,
            String ENABLE_MY_TEST_SERIES,
            String APLHABETIC_TEST_OPTIONS,
            String TEST_FLAG_18,
            String TEST_FLAG_19,
            String TEST_FLAG_20,
            String MATHS_VIEW_ENABLED,
            String TEST_FLAG_22,
            String TEST_FLAG_23,
            String TEST_FLAG_24,
            String TEST_FLAG_25,
            String TEST_TITLE_POSITION,
            String TEST_PDF_POSITION,
            String TEST_SUBJECTIVE_POSITION,
            String TEST_TITLE_TITLE,
            String TEST_PDF_TITLE,
            String TEST_SUBJECTIVE_TITLE,
            String TEST_TELEGRAM_TITLE,
            String TEST_FLAG_33,
            String TEST_FLAG_34,
            String TEST_FLAG_35) {
        // Each argument is stored exactly as passed, null included; nothing is trimmed, validated
        // or defaulted here, so a missing value reaches its getter as null.
        this.APP_DETAILS_IN_RESULT = APP_DETAILS_IN_RESULT;
        this.COMBINED_IN_RESULT = COMBINED_IN_RESULT;
        this.SHOW_REPORT_IN_FULL_SOLUTION = SHOW_REPORT_IN_FULL_SOLUTION;
        this.TOP_SCORERS_ENABLED = TOP_SCORERS_ENABLED;
        this.SHOW_TEST_SERIES_PRICE = SHOW_TEST_SERIES_PRICE;
        this.SHOW_TEST_RESULT_SHARE = SHOW_TEST_RESULT_SHARE;
        this.WEBVIEW_WIDE_VIEWPORT = WEBVIEW_WIDE_VIEWPORT;
        this.TELEGRAM_IN_TEST_SERIES = TELEGRAM_IN_TEST_SERIES;
        this.TEST_FLAG_9 = TEST_FLAG_9;
        this.TEST_FLAG_10 = TEST_FLAG_10;
        this.PREVIOUS_YEAR_IN_TEST_SERIES = PREVIOUS_YEAR_IN_TEST_SERIES;
        this.TEST_FLAG_12 = TEST_FLAG_12;
        this.PREVIOUS_YEAR_IN_TEST_SERIES_TITLE = PREVIOUS_YEAR_IN_TEST_SERIES_TITLE;
        this.TEST_SERIES_VIEW_DEMO = TEST_SERIES_VIEW_DEMO;
        this.TEST_FLAG_15 = TEST_FLAG_15;
        this.ENABLE_MY_TEST_SERIES = ENABLE_MY_TEST_SERIES;
        this.APLHABETIC_TEST_OPTIONS = APLHABETIC_TEST_OPTIONS;
        this.TEST_FLAG_18 = TEST_FLAG_18;
        this.TEST_FLAG_19 = TEST_FLAG_19;
        this.TEST_FLAG_20 = TEST_FLAG_20;
        this.MATHS_VIEW_ENABLED = MATHS_VIEW_ENABLED;
        this.TEST_FLAG_22 = TEST_FLAG_22;
        this.TEST_FLAG_23 = TEST_FLAG_23;
        this.TEST_FLAG_24 = TEST_FLAG_24;
        this.TEST_FLAG_25 = TEST_FLAG_25;
        this.TEST_TITLE_POSITION = TEST_TITLE_POSITION;
        this.TEST_PDF_POSITION = TEST_PDF_POSITION;
        this.TEST_SUBJECTIVE_POSITION = TEST_SUBJECTIVE_POSITION;
        this.TEST_TITLE_TITLE = TEST_TITLE_TITLE;
        this.TEST_PDF_TITLE = TEST_PDF_TITLE;
        this.TEST_SUBJECTIVE_TITLE = TEST_SUBJECTIVE_TITLE;
        this.TEST_TELEGRAM_TITLE = TEST_TELEGRAM_TITLE;
        this.TEST_FLAG_33 = TEST_FLAG_33;
        this.TEST_FLAG_34 = TEST_FLAG_34;
        this.TEST_FLAG_35 = TEST_FLAG_35;
    }

    /**
     * Returns the raw string, or null if the constructor got null; turning it into on or off is
     * left to the caller.
     */
    public String getAPP_DETAILS_IN_RESULT() {
        return APP_DETAILS_IN_RESULT;
    }

    public String getCOMBINED_IN_RESULT() {
        return COMBINED_IN_RESULT;
    }

    public String getSHOW_REPORT_IN_FULL_SOLUTION() {
        return SHOW_REPORT_IN_FULL_SOLUTION;
    }

    public String getTOP_SCORERS_ENABLED() {
        return TOP_SCORERS_ENABLED;
    }

    public String getSHOW_TEST_SERIES_PRICE() {
        return SHOW_TEST_SERIES_PRICE;
    }

    public String getSHOW_TEST_RESULT_SHARE() {
        return SHOW_TEST_RESULT_SHARE;
    }

    public String getWEBVIEW_WIDE_VIEWPORT() {
        return WEBVIEW_WIDE_VIEWPORT;
    }

    public String getTELEGRAM_IN_TEST_SERIES() {
        return TELEGRAM_IN_TEST_SERIES;
    }

    /**
     * Returns only the flag; the related PREVIOUS_YEAR_IN_TEST_SERIES_TITLE value stays inside
     * this object, since it has no getter.
     */
    public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
        return PREVIOUS_YEAR_IN_TEST_SERIES;
    }

    public String getTEST_SERIES_VIEW_DEMO() {
        return TEST_SERIES_VIEW_DEMO;
    }

    public String getENABLE_MY_TEST_SERIES() {
        return ENABLE_MY_TEST_SERIES;
    }

    /**
     * Keeps the APLHABETIC spelling of its field, so callers must use this exact name.
     */
    public String getAPLHABETIC_TEST_OPTIONS() {
        return APLHABETIC_TEST_OPTIONS;
    }

    public String getMATHS_VIEW_ENABLED() {
        return MATHS_VIEW_ENABLED;
    }

    /**
     * The title getters start here; like the flag getters, they hand back the stored text
     * unchanged.
     */
    public String getTEST_TITLE_TITLE() {
        return TEST_TITLE_TITLE;
    }

    public String getTEST_PDF_TITLE() {
        return TEST_PDF_TITLE;
    }

    public String getTEST_SUBJECTIVE_TITLE() {
        return TEST_SUBJECTIVE_TITLE;
    }

    public String getTEST_TELEGRAM_TITLE() {
        return TEST_TELEGRAM_TITLE;
    }
}
