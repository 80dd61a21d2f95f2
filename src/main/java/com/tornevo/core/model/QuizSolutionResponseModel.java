/*
 * Holds a status, message and one Result. Result reuses QuizQuestionsModel, so each question comes
 * back with its selectedOption and solution fields.
 */
package com.tornevo.core.model;

import java.util.List;

/** The marks of a quiz attempt and its questions with their answers and solutions. */
public class QuizSolutionResponseModel {
    private int status;
    private String message;
    private Result data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getData() {
        return data;
    }

    public static class Result {
        /**
         * score and total are ints, so a missing total stays 0, and score * 100 / total would
         * throw ArithmeticException.
         */
        private int score;
        private int total;
        private List<QuizQuestionsModel> questions;

        public int getScore() {
            return score;
        }

        public int getTotal() {
            return total;
        }

        public List<QuizQuestionsModel> getQuestions() {
            return questions;
        }
    }
}
