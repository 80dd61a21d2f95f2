/*
 * Groups fifteen sections (live upcoming, recorded, recorded upcoming, test, telegram, all doubts,
 * my doubts, demo, web, feed, live doubts, video doubts, quiz, only upcoming, groups), each as
 * three strings: a switch, a title and a position. The constructor takes all forty-five in one
 * fixed order and stores them as given. Getters expose every title and the demo switch.
 */
package com.tornevo.core.model;

/**
 * The "folderCourse" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class FolderCourse {
    /**
     * Fields come in triples per section, always in the order switch, title, position; the
     * constructor follows the same order.
     */
    private String FC_LIVE_UPCOMING;
    private String FC_LIVE_UPCOMING_TITLE;
    /**
     * Position values stay text; nothing here parses them, so "2" and "02" are different strings.
     */
    private String FC_LIVE_UPCOMING_POSITION;
    private String FC_RECORDED;
    private String FC_RECORDED_TITLE;
    private String FC_RECORDED_POSITION;
    /**
     * The recorded-upcoming triple is distinct from both the recorded and the live-upcoming
     * triples, with its own switch, title and position.
     */
    private String FC_RECORDED_UPCOMING;
    private String FC_RECORDED_UPCOMING_TITLE;
    private String FC_RECORDED_UPCOMING_POSITION;
    private String FC_TEST;
    private String FC_TEST_TITLE;
    private String FC_TEST_POSITION;
    private String FC_TELEGRAM;
    private String FC_TELEGRAM_TITLE;
    private String FC_TELEGRAM_POSITION;
    private String FC_ALL_DOUBTS;
    private String FC_ALL_DOUBTS_TITLE;
    private String FC_ALL_DOUBTS_POSITION;
    private String FC_MY_DOUBTS;
    private String FC_MY_DOUBTS_TITLE;
    private String FC_MY_DOUBTS_POSITION;
    private String FC_DEMO;
    private String FC_DEMO_TITLE;
    private String FC_DEMO_POSITION;
    /**
     * The web triple stores no address; only its switch, title and position live here.
     */
    private String FC_WEB;
    private String FC_WEB_TITLE;
    private String FC_WEB_POSITION;
    private String FC_FEED;
    private String FC_FEED_TITLE;
    private String FC_FEED_POSITION;
    /**
     * Live doubts, video doubts and the all- and my-doubts triples above are four independent
     * sections, each with its own three values.
     */
    private String FC_LIVE_DOUBTS;
    private String FC_LIVE_DOUBTS_TITLE;
    private String FC_LIVE_DOUBTS_POSITION;
    private String FC_VIDEO_DOUBTS;
    private String FC_VIDEO_DOUBTS_TITLE;
    private String FC_VIDEO_DOUBTS_POSITION;
    private String FC_QUIZ;
    private String FC_QUIZ_TITLE;
    private String FC_QUIZ_POSITION;
    /**
     * The only-upcoming triple is separate from live upcoming; each keeps its own switch, title
     * and position.
     */
    private String FC_ONLY_UPCOMING;
    private String FC_ONLY_UPCOMING_TITLE;
    private String FC_ONLY_UPCOMING_POSITION;
    private String FC_GROUPS;
    private String FC_GROUPS_TITLE;
    private String FC_GROUPS_POSITION;

    /**
     * All forty-five parameters are String, so the compiler cannot catch two swapped arguments:
     * passing "Quiz" second and "2" third for the live-upcoming section stores "Quiz" as its title
     * and "2" as its position, but swapping them makes getFC_LIVE_UPCOMING_TITLE return "2".
     */
    public FolderCourse(
            String FC_LIVE_UPCOMING,
            String FC_LIVE_UPCOMING_TITLE,
            String FC_LIVE_UPCOMING_POSITION,
            String FC_RECORDED,
            String FC_RECORDED_TITLE,
            String FC_RECORDED_POSITION,
            String FC_RECORDED_UPCOMING,
            String FC_RECORDED_UPCOMING_TITLE,
            String FC_RECORDED_UPCOMING_POSITION,
            String FC_TEST,
            String FC_TEST_TITLE,
            String FC_TEST_POSITION,
            String FC_TELEGRAM,
            String FC_TELEGRAM_TITLE,
            String FC_TELEGRAM_POSITION,
            String FC_ALL_DOUBTS,
            String FC_ALL_DOUBTS_TITLE,
            String FC_ALL_DOUBTS_POSITION,
            String FC_MY_DOUBTS,
            String FC_MY_DOUBTS_TITLE,
            String FC_MY_DOUBTS_POSITION,
            String FC_DEMO,
            String FC_DEMO_TITLE,
            String FC_DEMO_POSITION,
            String FC_WEB,
            String FC_WEB_TITLE,
            String FC_WEB_POSITION,
            String FC_FEED,
            String FC_FEED_TITLE,
            String FC_FEED_POSITION,
            String FC_LIVE_DOUBTS,
            String FC_LIVE_DOUBTS_TITLE,
            String FC_LIVE_DOUBTS_POSITION,
            String FC_VIDEO_DOUBTS,
            String FC_VIDEO_DOUBTS_TITLE,
            String FC_VIDEO_DOUBTS_POSITION,
            String FC_QUIZ,
            String FC_QUIZ_TITLE,
            String FC_QUIZ_POSITION,
            String FC_ONLY_UPCOMING,
            String FC_ONLY_UPCOMING_TITLE,
            String FC_ONLY_UPCOMING_POSITION,
            String FC_GROUPS,
            String FC_GROUPS_TITLE,
            String FC_GROUPS_POSITION) {
        // Each argument is assigned unchanged with no null, empty or format check, so a null title
        // passed here comes back as null from its getter.
        this.FC_LIVE_UPCOMING = FC_LIVE_UPCOMING;
        this.FC_LIVE_UPCOMING_TITLE = FC_LIVE_UPCOMING_TITLE;
        this.FC_LIVE_UPCOMING_POSITION = FC_LIVE_UPCOMING_POSITION;
        this.FC_RECORDED = FC_RECORDED;
        this.FC_RECORDED_TITLE = FC_RECORDED_TITLE;
        this.FC_RECORDED_POSITION = FC_RECORDED_POSITION;
        this.FC_RECORDED_UPCOMING = FC_RECORDED_UPCOMING;
        this.FC_RECORDED_UPCOMING_TITLE = FC_RECORDED_UPCOMING_TITLE;
        this.FC_RECORDED_UPCOMING_POSITION = FC_RECORDED_UPCOMING_POSITION;
        this.FC_TEST = FC_TEST;
        this.FC_TEST_TITLE = FC_TEST_TITLE;
        this.FC_TEST_POSITION = FC_TEST_POSITION;
        this.FC_TELEGRAM = FC_TELEGRAM;
        this.FC_TELEGRAM_TITLE = FC_TELEGRAM_TITLE;
        this.FC_TELEGRAM_POSITION = FC_TELEGRAM_POSITION;
        this.FC_ALL_DOUBTS = FC_ALL_DOUBTS;
        this.FC_ALL_DOUBTS_TITLE = FC_ALL_DOUBTS_TITLE;
        this.FC_ALL_DOUBTS_POSITION = FC_ALL_DOUBTS_POSITION;
        this.FC_MY_DOUBTS = FC_MY_DOUBTS;
        this.FC_MY_DOUBTS_TITLE = FC_MY_DOUBTS_TITLE;
        this.FC_MY_DOUBTS_POSITION = FC_MY_DOUBTS_POSITION;
        this.FC_DEMO = FC_DEMO;
        this.FC_DEMO_TITLE = FC_DEMO_TITLE;
        this.FC_DEMO_POSITION = FC_DEMO_POSITION;
        this.FC_WEB = FC_WEB;
        this.FC_WEB_TITLE = FC_WEB_TITLE;
        this.FC_WEB_POSITION = FC_WEB_POSITION;
        this.FC_FEED = FC_FEED;
        this.FC_FEED_TITLE = FC_FEED_TITLE;
        this.FC_FEED_POSITION = FC_FEED_POSITION;
        this.FC_LIVE_DOUBTS = FC_LIVE_DOUBTS;
        this.FC_LIVE_DOUBTS_TITLE = FC_LIVE_DOUBTS_TITLE;
        this.FC_LIVE_DOUBTS_POSITION = FC_LIVE_DOUBTS_POSITION;
        this.FC_VIDEO_DOUBTS = FC_VIDEO_DOUBTS;
        this.FC_VIDEO_DOUBTS_TITLE = FC_VIDEO_DOUBTS_TITLE;
        this.FC_VIDEO_DOUBTS_POSITION = FC_VIDEO_DOUBTS_POSITION;
        this.FC_QUIZ = FC_QUIZ;
        this.FC_QUIZ_TITLE = FC_QUIZ_TITLE;
        this.FC_QUIZ_POSITION = FC_QUIZ_POSITION;
        this.FC_ONLY_UPCOMING = FC_ONLY_UPCOMING;
        this.FC_ONLY_UPCOMING_TITLE = FC_ONLY_UPCOMING_TITLE;
        this.FC_ONLY_UPCOMING_POSITION = FC_ONLY_UPCOMING_POSITION;
        this.FC_GROUPS = FC_GROUPS;
        this.FC_GROUPS_TITLE = FC_GROUPS_TITLE;
        this.FC_GROUPS_POSITION = FC_GROUPS_POSITION;
    }

    /**
     * Each title getter returns the stored text as is; callers must allow for null or empty
     * titles.
     */
    public String getFC_LIVE_UPCOMING_TITLE() {
        return FC_LIVE_UPCOMING_TITLE;
    }

    public String getFC_RECORDED_TITLE() {
        return FC_RECORDED_TITLE;
    }

    public String getFC_RECORDED_UPCOMING_TITLE() {
        return FC_RECORDED_UPCOMING_TITLE;
    }

    public String getFC_TEST_TITLE() {
        return FC_TEST_TITLE;
    }

    public String getFC_TELEGRAM_TITLE() {
        return FC_TELEGRAM_TITLE;
    }

    public String getFC_ALL_DOUBTS_TITLE() {
        return FC_ALL_DOUBTS_TITLE;
    }

    public String getFC_MY_DOUBTS_TITLE() {
        return FC_MY_DOUBTS_TITLE;
    }

    /**
     * FC_DEMO is the one switch with a getter; it returns the raw text, not a boolean, so callers
     * interpret the value themselves.
     */
    public String getFC_DEMO() {
        return FC_DEMO;
    }

    public String getFC_DEMO_TITLE() {
        return FC_DEMO_TITLE;
    }

    public String getFC_WEB_TITLE() {
        return FC_WEB_TITLE;
    }

    public String getFC_FEED_TITLE() {
        return FC_FEED_TITLE;
    }

    public String getFC_LIVE_DOUBTS_TITLE() {
        return FC_LIVE_DOUBTS_TITLE;
    }

    public String getFC_VIDEO_DOUBTS_TITLE() {
        return FC_VIDEO_DOUBTS_TITLE;
    }

    public String getFC_QUIZ_TITLE() {
        return FC_QUIZ_TITLE;
    }

    public String getFC_ONLY_UPCOMING_TITLE() {
        return FC_ONLY_UPCOMING_TITLE;
    }

    /**
     * Groups is the last triple in both the field list and the constructor, so a section added
     * after it must extend both in the same place.
     */
    public String getFC_GROUPS_TITLE() {
        return FC_GROUPS_TITLE;
    }
}
