/*
 * Holds one paid course entry of a teacher: its id, course name, a paid flag kept as text and a
 * linked test series id.
 */
package com.tornevo.core.model;

public class TeacherPaidCourseModel {
    private String id;
    private String courseName;
    private String isPaid;
    private String test_series_id;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * Exposes the snake_case field test_series_id under a camelCase getter name.
     */
    public String getTestSeriesId() {
        return test_series_id;
    }
}
