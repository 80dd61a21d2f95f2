/*
 * Tracks one OMR sheet for a test: the test's id, one attempt row per question and a completed
 * flag. The constructor sizes the rows from the PDF model's question count, and callers then
 * update the rows in place through the returned list.
 */
package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

public class TestOmrModel {
    private List<TestOmrAttemptModel> testAttempt = new ArrayList<>();
    /**
     * Starts false; only setCompleted changes it.
     */
    private boolean completed;
    private String testId;

    /**
     * A fresh sheet with one unattempted row for each of the PDF's questions.
     */
    public TestOmrModel(TestPdfModel testPdfModel) {
        testId = testPdfModel.getId();
        // The question count arrives as text, so a null or non-numeric value throws
        // NumberFormatException. For example "25" gives 25 rows, and "0" or a negative number
        // gives none.
        int questions = Integer.parseInt(testPdfModel.getQuestions());
        for (int i = 0; i < questions; i++) {
            testAttempt.add(new TestOmrAttemptModel());
        }
    }

    /**
     * Returns the list itself, so changing a row's state or option through it changes this sheet.
     */
    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
