package com.tornevo.core.model;

public class TestPaperModel {

    private String testTitleId;

    private boolean completed;

    public String getTestTitleId() {
        return testTitleId;
    }

    public void setTestTitleId(String testTitleId) {
        this.testTitleId = testTitleId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
