package com.tornevo.core.model;

public class CourseCategoryItem {
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
