package com.tornevo.core.model;

/**
 * One exam of the free class material, as get/freeclassmaterialexamslist sends it.
 */
public class YoutubeClassExamModel {
    private String exam;

    public String getExam() {
        return exam;
    }
}
