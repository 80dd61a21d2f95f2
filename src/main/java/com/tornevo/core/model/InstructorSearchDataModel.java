package com.tornevo.core.model;

/**
 * A teacher in the teachers list or its search results.
 */
public class InstructorSearchDataModel {
    private String id;
    private String name;
    private String subject;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
