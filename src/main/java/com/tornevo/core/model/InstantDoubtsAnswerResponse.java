package com.tornevo.core.model;

/**
 * A viewed answer: the id its viewing time is later reported under.
 */
public class InstantDoubtsAnswerResponse {
    private int status;
    private String message;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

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
