/*
 * Wraps a test series reply: an int status, a message and a list of entries, each with a setter,
 * so it can be built in code as well as filled from JSON.
 */
package com.tornevo.core.model;

public class CourseTestSeriesResponseModel {

    private int status;

    private String message;

    private java.util.List<CourseTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it show in this
     * response.
     */
    public java.util.List<CourseTestSeriesDataModel> getData() {
        return data;
    }

    public void setData(java.util.List<CourseTestSeriesDataModel> data) {
        this.data = data;
    }
}
