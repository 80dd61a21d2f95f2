package com.tornevo.core.model;

/**
 * A study material category.
 */
public class StudyMaterialUniqueCategoryData {
    private String category;

    public String getCategory() {
        return category;
    }
}
