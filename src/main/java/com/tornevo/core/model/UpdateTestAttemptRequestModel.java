package com.tornevo.core.model;

import java.util.Map;

/** A finished attempt as it is sent to the server: the chosen option of each answered question. */
public class UpdateTestAttemptRequestModel {
    private final String testId;
    private final String userId;
    private final long timeTaken;
    private final Map<String, String> answers;

    public UpdateTestAttemptRequestModel(String testId, String userId, long timeTaken, Map<String, String> answers) {
        this.testId = testId;
        this.userId = userId;
        this.timeTaken = timeTaken;
        this.answers = answers;
    }
}
