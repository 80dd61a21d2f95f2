package com.tornevo.core.model;


/**
 * A test section as the server sends it; "1" in isOptional lets the user deselect it.
 */
public class TestSectionServerModel {
    private String id;
    private String name;
    private String isOptional;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsOptional() {
        return isOptional;
    }
}
