/*
 * Same shape as TopGainerX: a ticker id and a name as text, with getters and setters, both null
 * until set.
 */
package com.tornevo.core.model;

public class TopLooser {

    private String ticker_id;

    private String name;

    public String getTicker_id() {
        return ticker_id;
    }

    public void setTicker_id(String ticker_id) {
        this.ticker_id = ticker_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
