package com.tornevo.core.model;

/**
 * A mutable bean for one quiz test series, each field a String with a getter and setter.
 */
public class QuizTestSeriesDataModel {

    private String id;

    private String title;

    private String logo;

    /**
     * isPaid is text, not boolean, so callers compare strings; nothing here fixes which values
     * mean paid.
     */
    private String isPaid;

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

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }
}
