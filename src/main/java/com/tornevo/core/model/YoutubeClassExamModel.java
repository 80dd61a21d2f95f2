package com.tornevo.core.model;

/**
 * One exam of the free class material, as get/freeclassmaterialexamslist sends it.
 */
public class YoutubeClassExamModel {
    private String id;
    private String exam;

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }
}
