/*
 * Wraps a reply of exam categories: an int status, a message and the list of items, readable
 * through getters only.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseCategoriesModel {
    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
