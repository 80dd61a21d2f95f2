package com.tornevo.core.model;

public class AllConceptModel {
    private String conceptid;

    public String getConceptid() {
        return conceptid;
    }
}
