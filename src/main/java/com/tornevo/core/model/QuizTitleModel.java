package com.tornevo.core.model;

/**
 * Holds one quiz title as read-only strings; totalQuestions is text, so counting needs parsing.
 */
public class QuizTitleModel {
    private String id;
    private String title;
    private String quizSolutionsVideo;
    private String totalQuestions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    /**
     * This is an ordinary field like the others, declared after the getters; its text is returned
     * unchanged.
     */
    private String checkattempt;

    public String getCheckattempt() {
        return checkattempt;
    }
}
