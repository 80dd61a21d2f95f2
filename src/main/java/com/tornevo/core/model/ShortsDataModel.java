package com.tornevo.core.model;

/**
 * A short: its title.
 */
public class ShortsDataModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
