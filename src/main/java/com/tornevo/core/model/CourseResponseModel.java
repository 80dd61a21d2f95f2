package com.tornevo.core.model;

import java.util.List;

/**
 * Body of the course list endpoints: status, message and the courses in data.
 */
public class CourseResponseModel {
    private int status;
    private String message;
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
