/*
 * Describes one test in a list, with most values held as text and two booleans for the user's
 * progress. Implementing Serializable lets a whole instance pass through Java serialization. The
 * fields up to completed have getters and setters. testQuestionUrl, time and testseriesid have
 * only getters, so they stay null unless their fields are written directly. Nothing here parses
 * the flag, date or time texts.
 */
package com.tornevo.core.model;

public class TestTitleModel implements java.io.Serializable {

    private String id;

    private String title;

    private String freeFlag;

    private String saveFlag;

    private String pdfUrl;

    private String showResult;

    private String showSectionSelector;

    /**
     * The start and end are kept as raw text; no format is enforced or parsed here, and either one
     * may be null.
     */
    private String dateTime;

    private String endDateTime;

    /**
     * These are primitive booleans, so attempted and completed read false until set and are never
     * null.
     */
    private boolean attempted;

    private boolean completed;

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

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getShowResult() {
        return showResult;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public void setShowSectionSelector(String showSectionSelector) {
        this.showSectionSelector = showSectionSelector;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    private String testQuestionUrl;

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    /** The test's duration in minutes. */
    private String time;

    /**
     * Returns the minutes as text, so callers convert it and must themselves handle null or text
     * that is not a number.
     */
    public String getTime() {
        return time;
    }

    private String testseriesid;

    /**
     * Returns the field testseriesid; there is no matching setter.
     */
    public String getTestSeriesId() {
        return testseriesid;
    }
}
