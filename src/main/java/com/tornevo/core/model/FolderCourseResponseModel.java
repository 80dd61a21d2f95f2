package com.tornevo.core.model;

import java.util.List;

/**
 * Body of GET get/featuredcourselistnewv2: the usual status and message, and the featured folder
 * courses in data.
 */
public class FolderCourseResponseModel {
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
