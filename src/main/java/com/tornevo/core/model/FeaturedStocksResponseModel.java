/*
 * Wraps status and message with a data object whose getFeaturedStocks list holds the stocks, one
 * level below data.
 */
package com.tornevo.core.model;

public class FeaturedStocksResponseModel {
    private int status;
    private String message;
    private FeatureStocksDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FeatureStocksDataModel getData() {
        return data;
    }
}
