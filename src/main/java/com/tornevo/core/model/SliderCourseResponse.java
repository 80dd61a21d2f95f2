package com.tornevo.core.model;

import java.util.List;

/**
 * Body of GET get/course_by_id as the slider's course screen reads it: status, message and the
 * course in data.
 */
public class SliderCourseResponse {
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
