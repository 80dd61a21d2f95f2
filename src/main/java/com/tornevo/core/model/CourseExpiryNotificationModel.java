package com.tornevo.core.model;

public class CourseExpiryNotificationModel {
    private CourseModel courseModel;

    public CourseModel getCourseModel() {
        return courseModel;
    }
}
