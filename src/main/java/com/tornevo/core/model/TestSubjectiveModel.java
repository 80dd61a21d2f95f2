/*
 * Holds one subjective test as text: id, title, freeFlag and questionPdfLink. The first three have
 * setters, but questionPdfLink has only a getter, so it stays null unless its field is written
 * directly.
 */
package com.tornevo.core.model;

public class TestSubjectiveModel {

    private String id;

    private String title;

    private String freeFlag;

    private String questionPdfLink;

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

    public String getQuestionPdfLink() {
        return questionPdfLink;
    }
}
