/*
 * Carries an int status, a message text and a list of TestSubjectiveResultModel in data, each with
 * a getter and setter. Data is null and status is 0 until they are set.
 */
package com.tornevo.core.model;

public class TestSubjectiveResponseResultModel {

    private int status;

    private String message;

    private java.util.List<TestSubjectiveResultModel> data;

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

    public java.util.List<TestSubjectiveResultModel> getData() {
        return data;
    }

    public void setData(java.util.List<TestSubjectiveResultModel> data) {
        this.data = data;
    }
}
