package com.tornevo.core.model;

public class TestQuestionModel {
    private int questionNumber;
    private String questionId;
    private String question;

    public TestQuestionModel() {
    }

    public TestQuestionModel(int questionNumber, String questionId, String question) {
        this.questionNumber = questionNumber;
        this.questionId = questionId;
        this.question = question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }
}
