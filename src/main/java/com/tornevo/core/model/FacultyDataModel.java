package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A member of the faculty, handed whole to the faculty screen.
 */
public class FacultyDataModel implements Serializable {
    private String id;
    private String name;
    private String designation;
    private String about;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getAbout() {
        return about;
    }
}
