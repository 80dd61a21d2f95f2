package com.tornevo.core.model;

import java.util.List;

/**
 * The questions found for a photographed question: the asked image (parentId) and the matched
 * questions, one of which the user opens.
 */
public class InstantDoubtsResponse extends CustomResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String parentId;
        private List<MatchedQuestion> matchedQuestions;

        public String getParentId() {
            return parentId;
        }

        public List<MatchedQuestion> getMatchedQuestions() {
            return matchedQuestions;
        }
    }
}
