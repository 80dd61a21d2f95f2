package com.tornevo.core.model;

import java.util.List;

/**
 * Wraps a list of quiz titles behind a single getter.
 */
public class QuizTitlesResponseModel {
    private List<QuizTitleModel> data;

    public List<QuizTitleModel> getData() {
        return data;
    }
}
