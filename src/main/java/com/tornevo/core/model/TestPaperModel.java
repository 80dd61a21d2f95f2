package com.tornevo.core.model;

import java.util.List;
import java.util.Map;

/** A test's question paper (original and translated questions, sections) and the user's attempt of it. */
public class TestPaperModel {

    private String testTitleId;

    private boolean completed;

    private List<TestQuestionModel> questions;

    private List<TestQuestionModel> translatedQuestions;

    private List<TestSectionServerModel> sections;

    /** The chosen option of each answered question, by question id. */
    private Map<String, String> answers;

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

    public List<TestQuestionModel> getQuestions() {
        return questions;
    }

    public List<TestQuestionModel> getTranslatedQuestions() {
        return translatedQuestions;
    }

    public List<TestSectionServerModel> getSections() {
        return sections;
    }

    public Map<String, String> getAnswers() {
        return answers;
    }

    public void setAnswers(Map<String, String> answers) {
        this.answers = answers;
    }
}
