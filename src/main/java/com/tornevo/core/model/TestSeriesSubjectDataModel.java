/*
 * Holds one subject's id and name as text, with plain getters and setters; both are null until
 * set.
 */
package com.tornevo.core.model;

public class TestSeriesSubjectDataModel {

    private String subjectid;

    private String subjectName;

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
