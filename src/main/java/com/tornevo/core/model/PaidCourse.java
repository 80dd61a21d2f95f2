/*
 * Holds fifteen course sections. Each is three strings, a flag, a title and a position, in the
 * same flag-title-position order throughout. The constructor stores all forty-five values as
 * given, and no setter changes them afterwards.
 */
package com.tornevo.core.model;

/**
 * The "paidCourse" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class PaidCourse {
    /**
     * Each section is a triple: the bare name is the flag, _TITLE its label and _POSITION its
     * place. PC_TEST, PC_TEST_TITLE and PC_TEST_POSITION are one example.
     */
    private String PC_LIVE_UPCOMING;
    private String PC_LIVE_UPCOMING_TITLE;
    private String PC_LIVE_UPCOMING_POSITION;
    /**
     * PC_RECORDED and PC_RECORDED_UPCOMING are separate sections, each with its own triple.
     */
    private String PC_RECORDED;
    private String PC_RECORDED_TITLE;
    private String PC_RECORDED_POSITION;
    private String PC_RECORDED_UPCOMING;
    private String PC_RECORDED_UPCOMING_TITLE;
    private String PC_RECORDED_UPCOMING_POSITION;
    private String PC_TEST;
    private String PC_TEST_TITLE;
    private String PC_TEST_POSITION;
    private String PC_TELEGRAM;
    private String PC_TELEGRAM_TITLE;
    private String PC_TELEGRAM_POSITION;
    /**
     * PC_ALL_DOUBTS, PC_MY_DOUBTS, PC_LIVE_DOUBTS and PC_VIDEO_DOUBTS are four distinct sections.
     * Changing one triple leaves the others as they are.
     */
    private String PC_ALL_DOUBTS;
    private String PC_ALL_DOUBTS_TITLE;
    private String PC_ALL_DOUBTS_POSITION;
    private String PC_MY_DOUBTS;
    private String PC_MY_DOUBTS_TITLE;
    private String PC_MY_DOUBTS_POSITION;
    private String PC_DEMO;
    private String PC_DEMO_TITLE;
    private String PC_DEMO_POSITION;
    private String PC_VOD;
    private String PC_VOD_TITLE;
    private String PC_VOD_POSITION;
    private String PC_FEED;
    private String PC_FEED_TITLE;
    private String PC_FEED_POSITION;
    private String PC_LIVE_DOUBTS;
    private String PC_LIVE_DOUBTS_TITLE;
    private String PC_LIVE_DOUBTS_POSITION;
    private String PC_VIDEO_DOUBTS;
    private String PC_VIDEO_DOUBTS_TITLE;
    private String PC_VIDEO_DOUBTS_POSITION;
    private String PC_QUIZ;
    private String PC_QUIZ_TITLE;
    private String PC_QUIZ_POSITION;
    /**
     * PC_ONLY_UPCOMING is its own section, distinct from PC_LIVE_UPCOMING and
     * PC_RECORDED_UPCOMING.
     */
    private String PC_ONLY_UPCOMING;
    private String PC_ONLY_UPCOMING_TITLE;
    private String PC_ONLY_UPCOMING_POSITION;
    private String PC_GROUPS;
    private String PC_GROUPS_TITLE;
    private String PC_GROUPS_POSITION;

    /**
     * Takes forty-five String parameters in the field order above. Because all share one type, a
     * shifted argument compiles and silently moves a value, for example a title into a position
     * slot. Add a new section as a triple at the same place in the fields, the parameters and the
     * assignments.
     */
    public PaidCourse(
            String PC_LIVE_UPCOMING,
            String PC_LIVE_UPCOMING_TITLE,
            String PC_LIVE_UPCOMING_POSITION,
            String PC_RECORDED,
            String PC_RECORDED_TITLE,
            String PC_RECORDED_POSITION,
            String PC_RECORDED_UPCOMING,
            String PC_RECORDED_UPCOMING_TITLE,
            String PC_RECORDED_UPCOMING_POSITION,
            String PC_TEST,
            String PC_TEST_TITLE,
            String PC_TEST_POSITION,
            String PC_TELEGRAM,
            String PC_TELEGRAM_TITLE,
            String PC_TELEGRAM_POSITION,
            String PC_ALL_DOUBTS,
            String PC_ALL_DOUBTS_TITLE,
            String PC_ALL_DOUBTS_POSITION,
            String PC_MY_DOUBTS,
            String PC_MY_DOUBTS_TITLE,
            String PC_MY_DOUBTS_POSITION,
            String PC_DEMO,
            String PC_DEMO_TITLE,
            String PC_DEMO_POSITION,
            String PC_VOD,
            String PC_VOD_TITLE,
            String PC_VOD_POSITION,
            String PC_FEED,
            String PC_FEED_TITLE,
            String PC_FEED_POSITION,
            String PC_LIVE_DOUBTS,
            String PC_LIVE_DOUBTS_TITLE,
            String PC_LIVE_DOUBTS_POSITION,
            String PC_VIDEO_DOUBTS,
            String PC_VIDEO_DOUBTS_TITLE,
            String PC_VIDEO_DOUBTS_POSITION,
            String PC_QUIZ,
            String PC_QUIZ_TITLE,
            String PC_QUIZ_POSITION,
            String PC_ONLY_UPCOMING,
            String PC_ONLY_UPCOMING_TITLE,
            String PC_ONLY_UPCOMING_POSITION,
            String PC_GROUPS,
            String PC_GROUPS_TITLE,
            String PC_GROUPS_POSITION) {
        // Positions are stored as text, for example "3" rather than 3, so any sorting of sections
        // must parse them. A null or non-numeric position is stored unchanged.
        this.PC_LIVE_UPCOMING = PC_LIVE_UPCOMING;
        this.PC_LIVE_UPCOMING_TITLE = PC_LIVE_UPCOMING_TITLE;
        this.PC_LIVE_UPCOMING_POSITION = PC_LIVE_UPCOMING_POSITION;
        this.PC_RECORDED = PC_RECORDED;
        this.PC_RECORDED_TITLE = PC_RECORDED_TITLE;
        this.PC_RECORDED_POSITION = PC_RECORDED_POSITION;
        this.PC_RECORDED_UPCOMING = PC_RECORDED_UPCOMING;
        this.PC_RECORDED_UPCOMING_TITLE = PC_RECORDED_UPCOMING_TITLE;
        this.PC_RECORDED_UPCOMING_POSITION = PC_RECORDED_UPCOMING_POSITION;
        this.PC_TEST = PC_TEST;
        this.PC_TEST_TITLE = PC_TEST_TITLE;
        this.PC_TEST_POSITION = PC_TEST_POSITION;
        this.PC_TELEGRAM = PC_TELEGRAM;
        this.PC_TELEGRAM_TITLE = PC_TELEGRAM_TITLE;
        this.PC_TELEGRAM_POSITION = PC_TELEGRAM_POSITION;
        this.PC_ALL_DOUBTS = PC_ALL_DOUBTS;
        this.PC_ALL_DOUBTS_TITLE = PC_ALL_DOUBTS_TITLE;
        this.PC_ALL_DOUBTS_POSITION = PC_ALL_DOUBTS_POSITION;
        this.PC_MY_DOUBTS = PC_MY_DOUBTS;
        this.PC_MY_DOUBTS_TITLE = PC_MY_DOUBTS_TITLE;
        this.PC_MY_DOUBTS_POSITION = PC_MY_DOUBTS_POSITION;
        this.PC_DEMO = PC_DEMO;
        this.PC_DEMO_TITLE = PC_DEMO_TITLE;
        this.PC_DEMO_POSITION = PC_DEMO_POSITION;
        this.PC_VOD = PC_VOD;
        this.PC_VOD_TITLE = PC_VOD_TITLE;
        this.PC_VOD_POSITION = PC_VOD_POSITION;
        this.PC_FEED = PC_FEED;
        this.PC_FEED_TITLE = PC_FEED_TITLE;
        this.PC_FEED_POSITION = PC_FEED_POSITION;
        this.PC_LIVE_DOUBTS = PC_LIVE_DOUBTS;
        this.PC_LIVE_DOUBTS_TITLE = PC_LIVE_DOUBTS_TITLE;
        this.PC_LIVE_DOUBTS_POSITION = PC_LIVE_DOUBTS_POSITION;
        this.PC_VIDEO_DOUBTS = PC_VIDEO_DOUBTS;
        this.PC_VIDEO_DOUBTS_TITLE = PC_VIDEO_DOUBTS_TITLE;
        this.PC_VIDEO_DOUBTS_POSITION = PC_VIDEO_DOUBTS_POSITION;
        this.PC_QUIZ = PC_QUIZ;
        this.PC_QUIZ_TITLE = PC_QUIZ_TITLE;
        this.PC_QUIZ_POSITION = PC_QUIZ_POSITION;
        this.PC_ONLY_UPCOMING = PC_ONLY_UPCOMING;
        this.PC_ONLY_UPCOMING_TITLE = PC_ONLY_UPCOMING_TITLE;
        this.PC_ONLY_UPCOMING_POSITION = PC_ONLY_UPCOMING_POSITION;
        this.PC_GROUPS = PC_GROUPS;
        this.PC_GROUPS_TITLE = PC_GROUPS_TITLE;
        // Nothing is validated, so null, empty or duplicate positions are all kept as given. Two
        // sections with position "2" both stay, and the order between them is left to whoever
        // reads them.
        this.PC_GROUPS_POSITION = PC_GROUPS_POSITION;
    }
}
