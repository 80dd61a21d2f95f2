package com.tornevo.core.model;

/**
 * A book category of the store.
 */
public class CategorizedBookDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
