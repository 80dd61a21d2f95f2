package com.tornevo.core.model;

/**
 * Holds a name and a long score, both set through setters; score starts at 0 and name at null
 * until set.
 */
public class PollLeaderboardModel {
    private String name;
    private long score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }
}
