/*
 * One course of an offline centre: its id, name, price as text and a linked book. getCourseName
 * reads the snake_case field course_name.
 */
package com.tornevo.core.model;

public class OfflineCenterCourseModel {
    private String id;
    private String course_name;
    private String price;
    private StudyMaterialModel book;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getPrice() {
        return price;
    }

    public StudyMaterialModel getBook() {
        return book;
    }
}
