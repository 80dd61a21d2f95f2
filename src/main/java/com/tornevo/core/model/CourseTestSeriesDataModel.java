/*
 * Holds one test series as three text fields with matching getters and setters, so it can be
 * filled by hand or from JSON.
 */
package com.tornevo.core.model;

/** One test series attached to a course. */
public class CourseTestSeriesDataModel {
    private String id;

    private String title;

    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
