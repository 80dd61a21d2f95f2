package com.tornevo.core.model;

import java.util.List;

/**
 * A quiz question put to the viewers of a live class: its id, its text and its options.
 */
public class LiveQuizModel {
    private String id;
    private String question;
    private List<String> options;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }
}
