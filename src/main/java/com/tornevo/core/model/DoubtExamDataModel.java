/*
 * Pairs an exam's id with its name; both are mutable strings, each with a getter and setter.
 */
package com.tornevo.core.model;

public class DoubtExamDataModel {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
