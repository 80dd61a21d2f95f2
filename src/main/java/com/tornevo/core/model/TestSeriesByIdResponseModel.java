/*
 * Holds a single test series in data, with no status or message field.
 */
package com.tornevo.core.model;

public class TestSeriesByIdResponseModel {
    private TestSeriesModel data;

    public TestSeriesModel getData() {
        return data;
    }
}
