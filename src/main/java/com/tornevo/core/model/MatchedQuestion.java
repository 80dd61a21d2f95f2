package com.tornevo.core.model;


/**
 * A question found by a search.
 */
public class MatchedQuestion {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
