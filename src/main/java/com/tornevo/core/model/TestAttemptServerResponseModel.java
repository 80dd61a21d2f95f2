/*
 * Holds a test attempt response: a status, a message and a nested Result. The Result keeps marks
 * and counts as text, along with a map of chosen options and a solution URL.
 */
package com.tornevo.core.model;

import java.util.Map;

/** The server's result of a test attempt. */
public class TestAttemptServerResponseModel {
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

    /** Marks and counts of one attempt, with the chosen options and the solutions' address. */
    public static class Result {
        /**
         * Score, total marks and the three counts are strings, so sums need parsing first; "4" +
         * "3" joins to "43", while parsing both gives 7.
         */
        private String score;
        private String totalMarks;
        private String correct;
        private String incorrect;
        private String unattempted;
        private String solutionUrl;
        /**
         * Keys and values are both strings; the getter returns this same map, so any change made
         * through it alters this Result.
         */
        private Map<String, String> answers;

        public String getScore() {
            return score;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getCorrect() {
            return correct;
        }

        public String getIncorrect() {
            return incorrect;
        }

        public String getUnattempted() {
            return unattempted;
        }

        public String getSolutionUrl() {
            return solutionUrl;
        }

        public Map<String, String> getAnswers() {
            return answers;
        }
    }
}
