package com.tornevo.core.model;


/**
 * A subject of the free YouTube classes.
 */
public class YoutubeClassStudyModel {
    private String subjectid;
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
