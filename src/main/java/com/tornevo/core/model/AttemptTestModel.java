package com.tornevo.core.model;

import java.util.List;

/** The user's attempts of a test, oldest first. */
public class AttemptTestModel {
    private List<TestAttemptServerResponseModel.Result> data;

    public List<TestAttemptServerResponseModel.Result> getData() {
        return data;
    }
}
