package com.tornevo.core.model;

/**
 * A viewed answer: the id its viewing time is later reported under.
 */
public class InstantDoubtsAnswerResponse extends CustomResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String viewId;

        public String getViewId() {
            return viewId;
        }
    }
}
