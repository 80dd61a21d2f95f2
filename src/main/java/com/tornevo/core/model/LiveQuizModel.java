package com.tornevo.core.model;

/**
 * A quiz question put to the viewers of a live class.
 */
public class LiveQuizModel {
    private String id;

    public String getId() {
        return id;
    }
}
