package com.tornevo.core.model;

/**
 * A concept of a paid course topic.
 */
public class AllConceptModel {
    private String conceptid;
    private String concept;

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept() {
        return concept;
    }
}
