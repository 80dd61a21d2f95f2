/*
 * Carries one response with three separate lists beside the int status and message: tests in data,
 * TestPdfModel entries in pdf and subjective tests in subjective. Each list has a getter and
 * setter. A list that is not present stays null without affecting the other two.
 */
package com.tornevo.core.model;

public class TestTitleResponseModel {

    private int status;

    private String message;

    private java.util.List<TestTitleModel> data;

    private java.util.List<TestPdfModel> pdf;

    /**
     * Holds TestSubjectiveModel entries, whose questionPdfLink has no setter.
     */
    private java.util.List<TestSubjectiveModel> subjective;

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

    public java.util.List<TestTitleModel> getData() {
        return data;
    }

    public void setData(java.util.List<TestTitleModel> data) {
        this.data = data;
    }

    public java.util.List<TestPdfModel> getPdf() {
        return pdf;
    }

    public void setPdf(java.util.List<TestPdfModel> pdf) {
        this.pdf = pdf;
    }

    public java.util.List<TestSubjectiveModel> getSubjective() {
        return subjective;
    }

    public void setSubjective(java.util.List<TestSubjectiveModel> subjective) {
        this.subjective = subjective;
    }
}
