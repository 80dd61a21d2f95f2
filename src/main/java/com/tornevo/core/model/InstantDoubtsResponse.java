package com.tornevo.core.model;

/**
 * The answer found for a photographed question: the asked image (parentId), the matched question
 * and its answer.
 */
public class InstantDoubtsResponse extends CustomResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String parentId;
        private String questionId;
        private String answer;

        public String getParentId() {
            return parentId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
