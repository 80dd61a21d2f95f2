/*
 * Holds one test question: its number, id, text, four options and section id. The options are set
 * together and read back by number.
 */
package com.tornevo.core.model;

public class TestQuestionModel {
    private int questionNumber;
    private String questionId;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String sectionId;

    /**
     * Leaves every field unset: the number is 0 and the rest are null until setters or the other
     * constructor fill them.
     */
    public TestQuestionModel() {
    }

    /**
     * Sets only the number, id and text; the options and section id stay null until setOptions and
     * setSectionId are called.
     */
    public TestQuestionModel(int questionNumber, String questionId, String question) {
        this.questionNumber = questionNumber;
        this.questionId = questionId;
        this.question = question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    /** Options 1 to 4; any other number gives null. */
    public String getOption(int number) {
        // Chained conditionals map 1 to option1 through 4 to option4. For example getOption(3)
        // returns option3, while getOption(0) or getOption(5) falls through to null.
        return number == 1 ? option1 : number == 2 ? option2 : number == 3 ? option3 : number == 4 ? option4 : null;
    }

    /**
     * Replaces all four options at once. There is no setter for a single option, so to change one,
     * pass the other three as they are.
     */
    public void setOptions(String option1, String option2, String option3, String option4) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
