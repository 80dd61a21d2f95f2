package com.tornevo.core.model;

/** The user's rank among everyone who attempted a test. */
public class RankResponse {
    private Rank data;

    public Rank getData() {
        return data;
    }

    public static class Rank {
        private String rank;
        private String totalUsers;

        public String getRank() {
            return rank;
        }

        public String getTotalUsers() {
            return totalUsers;
        }
    }
}
