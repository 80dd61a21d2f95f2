package com.tornevo.core.model;

public class TestPdfModel {
    private String title;
    private String pdfUrl;
    private String saveFlag;
    private String questions;
    private String optionCount;
    private String positiveMark;
    private String negativeMark;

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
}
