/*
 * Holds one PDF test entry as text: id, title, URL, free and save flags, type, question and option
 * counts, marks per answer and a show-result value, all read through getters.
 */
package com.tornevo.core.model;

public class TestPdfModel {
    private String id;
    private String freeFlag;
    private String type;

    private String title;
    private String pdfUrl;
    private String saveFlag;
    /**
     * Kept as text; TestOmrModel parses it with Integer.parseInt to size its sheet, so it must
     * hold a plain integer such as "25".
     */
    private String questions;
    private String optionCount;
    private String positiveMark;
    private String negativeMark;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuestions() {
        return questions;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getType() {
        return type;
    }

    /**
     * Declared after the getters, but it is filled and read like the fields above.
     */
    private String showResult;

    public String getShowResult() {
        return showResult;
    }
}
