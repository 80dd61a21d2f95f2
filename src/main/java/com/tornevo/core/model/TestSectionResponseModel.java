/*
 * Holds a section list response: a status, a message and the test sections in data. Status and
 * message have setters, while data has only a getter.
 */
package com.tornevo.core.model;

public class TestSectionResponseModel {

    private int status;

    private String message;

    private java.util.List<TestSectionServerModel> data;

    public java.util.List<TestSectionServerModel> getData() {
        return data;
    }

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
}
