package com.tornevo.core.model;

/**
 * One exam-special video: its title, date and time, and view count as shown on its card, and the
 * video it plays.
 */
public class ExamSpecialModel {
    private String title;
    private String dateAndTime;
    private String views;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

    public String getUrl() {
        return url;
    }
}
