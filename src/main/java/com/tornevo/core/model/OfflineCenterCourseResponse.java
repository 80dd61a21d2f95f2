package com.tornevo.core.model;

public class OfflineCenterCourseResponse {
    private int status;
    private String message;
    private java.util.List<OfflineCenterCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
