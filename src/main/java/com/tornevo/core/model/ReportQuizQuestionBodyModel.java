package com.tornevo.core.model;

/**
 * Carries the four report fields, set once in the constructor; with no getters, outside code can
 * read them back only through reflection.
 */
public class ReportQuizQuestionBodyModel {

    private String userId;

    private String questionId;

    private String reportType;

    private String info;

    public ReportQuizQuestionBodyModel(String userId, String questionId, String reportType, String info) {
        this.userId = userId;
        this.questionId = questionId;
        this.reportType = reportType;
        this.info = info;
    }
}
