package com.tornevo.core.model;

public class CourseModel {
    private String id;
    private String folderWiseCourse;

    public String getId() {
        return id;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }
}
