package com.tornevo.core.model;


/**
 * A subject of a purchased course.
 */
public class MyCourseStudyModel {
    private String subjectid;
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
