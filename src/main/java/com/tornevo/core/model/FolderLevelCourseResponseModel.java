package com.tornevo.core.model;

import java.util.List;

/**
 * Body of get/folder_courses: status, message and the folders and courses of one level in data.
 */
public class FolderLevelCourseResponseModel {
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
