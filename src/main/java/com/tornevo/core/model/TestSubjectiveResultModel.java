package com.tornevo.core.model;

/** The result of a subjective test: the links to the checked result PDF and to the user's response PDF. */
public class TestSubjectiveResultModel {
    private String resultPdfLink;

    private String responsePdfLink;

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public void setResultPdfLink(String resultPdfLink) {
        this.resultPdfLink = resultPdfLink;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public void setResponsePdfLink(String responsePdfLink) {
        this.responsePdfLink = responsePdfLink;
    }
}
