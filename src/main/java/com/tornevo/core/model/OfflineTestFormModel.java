package com.tornevo.core.model;

/** The offline test series a user registers for through the form. */
public class OfflineTestFormModel {
    private final String testSeriesId;
    private final String title;

    public OfflineTestFormModel(String testSeriesId, String title) {
        this.testSeriesId = testSeriesId;
        this.title = title;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTitle() {
        return title;
    }
}
