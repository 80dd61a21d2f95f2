package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One course-expiry reminder: the course, when to notify, and when the course expires (the last
 * second of its expiry day). Serializable because the alarm's intent carries it.
 */
public class CourseExpiryNotificationModel implements Serializable {
    private CourseModel courseModel;
    private long notifyWhen;
    private long expiry;

    public CourseExpiryNotificationModel(CourseModel courseModel, long notifyWhen, long expiry) {
        this.courseModel = courseModel;
        this.notifyWhen = notifyWhen;
        this.expiry = expiry;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public long getExpiry() {
        return expiry;
    }
}
