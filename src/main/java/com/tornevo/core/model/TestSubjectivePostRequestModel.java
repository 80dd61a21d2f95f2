package com.tornevo.core.model;

/**
 * A user's answer to a subjective test: the address of the uploaded answer file.
 */
public class TestSubjectivePostRequestModel {
    private final String userId;
    private final String testId;
    private final String responsePdfLink;

    public TestSubjectivePostRequestModel(String userId, String testId, String responsePdfLink) {
        this.userId = userId;
        this.testId = testId;
        this.responsePdfLink = responsePdfLink;
    }
}
