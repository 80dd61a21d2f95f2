package com.tornevo.core.model;

/**
 * A viewed answer: the answer, and the id its viewing time is later reported under.
 */
public class InstantDoubtsAnswerResponse extends CustomResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String viewId;
        private String answer;

        public String getViewId() {
            return viewId;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
