package com.tornevo.core.model;

/**
 * One app category; id is whole-number text.
 */
public class AppCategoryDataModel {
    private String id;

    public String getId() {
        return id;
    }
}
