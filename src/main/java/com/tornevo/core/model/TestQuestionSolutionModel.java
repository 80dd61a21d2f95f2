package com.tornevo.core.model;

/** The solution of one test question: its id, the correct option and the explanation. */
public class TestQuestionSolutionModel {
    private String id;
    private String answer;
    private String solution;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }
}
