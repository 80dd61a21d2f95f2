package com.tornevo.core.model;

/**
 * One question of a test, as the question lists show it.
 */
public class NewTestQuestionCombinedModel {
    private String question;

    public NewTestQuestionCombinedModel() {
    }

    public NewTestQuestionCombinedModel(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
