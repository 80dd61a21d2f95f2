/*
 * Holds one quiz question as a mutable bean. The question text, its four options and the answer
 * sit beside the user's selectedOption, so the same object serves while answering and when showing
 * the solution. Every field is a String, null until set.
 */
package com.tornevo.core.model;

/** One quiz question with its options, answer, the user's choice and the solution. */
public class QuizQuestionsModel {
    private String id;

    private String question;

    /**
     * There are exactly four option slots: a question with fewer leaves the rest null, and one
     * with more has nowhere to keep the extras.
     */
    private String option1;

    private String option2;

    private String option3;

    private String option4;

    /**
     * answer is free text; nothing here compares it with selectedOption or checks that it names
     * one of the four options, so correctness is decided outside this class.
     */
    private String answer;

    /**
     * This has a setter so the user's pick is recorded on the question object itself; it is null
     * until a choice is set.
     */
    private String selectedOption;

    private String solutionText;

    private String solutionVideo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public void setSolutionText(String solutionText) {
        this.solutionText = solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public void setSolutionVideo(String solutionVideo) {
        this.solutionVideo = solutionVideo;
    }
}
