package com.tornevo.core.model;

import java.util.List;

/**
 * Wraps a list of quiz questions, readable through one getter.
 */
public class QuizQuestionsResponse {
    private List<QuizQuestionsModel> data;

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
