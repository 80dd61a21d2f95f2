package com.tornevo.core.model;

/**
 * One app category; id is whole-number text, title its name.
 */
public class AppCategoryDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
