/*
 * Wraps a single exam category name, set once in the constructor and never changed afterwards.
 */
package com.tornevo.core.model;

public class CourseCategoryItem {
    private String examCategory;

    public CourseCategoryItem(String examCategory) {
        this.examCategory = examCategory;
    }

    public String getExamCategory() {
        return examCategory;
    }
}
