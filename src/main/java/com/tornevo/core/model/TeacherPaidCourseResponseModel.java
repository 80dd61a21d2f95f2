/*
 * Holds a response of a numeric status, a message and a list of a teacher's paid course entries in
 * data.
 */
package com.tornevo.core.model;

import java.util.List;

public class TeacherPaidCourseResponseModel {
    private int status;
    private String message;
    private List<TeacherPaidCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
