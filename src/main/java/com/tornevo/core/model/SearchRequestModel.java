package com.tornevo.core.model;

/**
 * Holds a search text and an int start, both final, with no getters.
 */
public class SearchRequestModel {
    private final String search;
    private final int start;

    public SearchRequestModel(String search, int start) {
        this.search = search;
        this.start = start;
    }
}
