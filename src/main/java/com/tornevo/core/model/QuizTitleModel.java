package com.tornevo.core.model;

public class QuizTitleModel {
    private String title;
    private String quizSolutionsVideo;

    public String getTitle() {
        return title;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    private String checkattempt;

    public String getCheckattempt() {
        return checkattempt;
    }
}
