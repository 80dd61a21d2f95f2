/*
 * Unlike the other response wrappers here, it carries only data, with no status or message. Each
 * Scorer gives a name and a score as read-only text.
 */
package com.tornevo.core.model;

import java.util.List;

/** The best scores of a test, highest first. */
public class TopScorersResponseModel {
    private List<Scorer> data;

    public List<Scorer> getData() {
        return data;
    }

    public static class Scorer {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
