package com.tornevo.core.model;

/**
 * A sub-category of a book category.
 */
public class SubCategoryDataModel {
    private String subcategory;

    public String getSubcategory() {
        return subcategory;
    }
}
