/*
 * Holds the course section of the app configuration as ninety text fields and hands each one back
 * unchanged through a getter. Values arrive in one of two ways: the constructor fills them by
 * position, or a JSON library such as Gson sets the fields by name. Gson has no no-argument
 * constructor to call here, so it fills the fields directly and the constructor does not run.
 * Nothing here parses or checks a value: flags, tab titles, URLs and numbers are all plain
 * strings. Only some fields have getters.
 */
package com.tornevo.core.model;

/**
 * The "course" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Course {
    /**
     * The fields are listed in the same order as the constructor's parameters, so the first
     * argument lands here and the ninetieth in COURSE_FLAG_90. When filled from JSON by Gson's
     * default naming, each key must equal its field name exactly, case included; a missing or
     * misspelled key leaves the field null.
     */
    private String ENABLE_AADHAR;
    /**
     * This value means a number but is stored as text. Integer.parseInt throws
     * NumberFormatException on null, empty or non-digit text, so a caller must check the value or
     * catch the exception before using it.
     */
    private String CHAT_DELAY;
    /**
     * Numeric text like CHAT_DELAY, and the same parsing rule applies before it can serve as a
     * count.
     */
    private String CHAT_CHARACTER_LIMIT;
    private String VIEW_COURSE_IF_NOT_PURCHASED;
    private String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    private String EXPIRY_DATE_ENABLED;
    private String SHOW_QUALITY_DROPDOWN_IN_PLAYER;
    private String HIDE_PREVIOUS_LIVE;
    private String VIDEO_MARK_AS_COMPLETE;
    private String PLAY_IN_WAKELOCK;
    private String SUBJECT_TITLE_SCROLLABLE;
    private String HIDE_SCHEDULED_VIDEOS;
    private String HIDE_REPORT_IN_LIVE;
    /**
     * A title, not a flag, so the "1" rule does not apply. Whatever text arrives is stored as is,
     * an empty string included.
     */
    private String LIVE_TAB_NAME;
    private String LIVE_TAB_ENABLED;
    private String LIST_VIEW_IN_RECORDED_TAB;
    private String RECORDED_TAB_NAME;
    private String RECORDED_TAB_NAME_IN_FOLDER;
    private String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    private String LIVE_TAB_ENABLED_IN_FOLDER;
    private String TELEGRAM_TAB;
    private String TELEGRAM_TAB_IN_MY_COURSE;
    private String TELEGRAM_TAB_IN_FOLDER_COURSE;
    private String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    private String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    private String ALL_DOUBTS_IN_FOLDER_COURSE;
    private String MY_DOUBTS_IN_FOLDER_COURSE;
    private String TEST_TAB_NAME;
    /**
     * A field named only by a number carries that number as its 1-based position in the
     * constructor. ENABLE_AADHAR is position 1, so COURSE_FLAG_29 is the 29th argument,
     * COURSE_VALUE_53 the 53rd and COURSE_FLAG_90 the 90th. Inserting or moving a field breaks
     * this match for every field after it.
     */
    private String COURSE_FLAG_29;
    private String COURSE_FLAG_30;
    /**
     * A URL held as plain text; this class checks neither its form nor whether it is empty.
     */
    private String COURSE_WEB_TAB_URL;
    private String COURSE_WEB_TAB_TITLE;
    private String COURSE_WEB_TAB;
    private String SHOW_VIEW_DETAILS;
    private String SHOW_FEED_IN_COURSE;
    private String CHAT_IN_FOLDER_COURSES;
    private String QUIZ_IN_PURCHASED_COURSE;
    private String VOD_COURSES_IN_FOLDER;
    private String VOD_TAB_NAME;
    private String VOD_TAB_NAME_IN_FOLDER;
    private String SEARCH_IN_FOLDER_COURSES;
    private String CONTENT_SEARCH_IN_FOLDER_COURSES;
    private String FOLDER_CONTENT_SEARCH;
    private String CATEGORIZED_FOLDER_UI;
    private String GRID_UI_IN_FOLDER_COURSES;
    private String EXAMPUR_STYLE_PAID_COURSE;
    private String COURSE_FLAG_47;
    private String COURSE_FLAG_48;
    private String DYNAMIC_COURSES;
    private String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    private String PLAY_FROM_PREVIOUS_POSITION;
    /**
     * Numeric text, like CHAT_DELAY: it must be parsed, with null and non-digit input handled,
     * before it can serve as a number.
     */
    private String RECORDED_MAX_BUFFER_TIME;
    private String COURSE_VALUE_53;
    private String DISABLE_VIDEO_POPUP;
    private String FIT_WIDTH_IN_VIDEOS;
    private String COURSE_FLAG_56;
    private String SHOW_VIDEO_SIZE;
    private String SHOW_CHAT_IN_RECORDED_VIDEOS;
    private String OPEN_PDF_BELOW_VIDEO;
    private String START_END_LAYOUT;
    private String COURSE_FLAG_61;
    private String REMOVE_VIDEO_DOWNLOAD;
    private String REMOVE_PDF_DOWNLOAD;
    private String ENABLE_LINKS_IN_PINNED_MESSAGE;
    private String COURSE_FLAG_65;
    private String COURSE_FLAG_66;
    /**
     * Label text, stored and returned exactly as given.
     */
    private String BUY_NOW_TEXT;
    private String COURSE_FLAG_68;
    /**
     * Numeric text, parsed with the same care as CHAT_DELAY.
     */
    private String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
    private String COURSE_VALUE_70;
    private String COURSE_FLAG_71;
    /**
     * Stored as given; no list of allowed values is checked here.
     */
    private String DEFAULT_CHAT_MODE_IN_LIVE;
    private String COURSE_FLAG_73;
    private String COURSE_FLAG_74;
    private String COURSE_FLAG_75;
    private String COURSE_FLAG_76;
    private String COURSE_FLAG_77;
    private String COURSE_FLAG_78;
    private String COURSE_FLAG_79;
    private String COURSE_FLAG_80;
    private String COURSE_FLAG_81;
    private String COURSE_FLAG_82;
    private String COURSE_FLAG_83;
    private String BUY_USING_BROKER_ID;
    /**
     * A URL kept as unchecked text, like COURSE_WEB_TAB_URL.
     */
    private String BROKER_REDIRECT_URL;
    private String COURSE_FLAG_86;
    private String COURSE_FLAG_87;
    private String COURSE_FLAG_88;
    private String COURSE_FLAG_89;
    private String COURSE_FLAG_90;

    /**
     * The constructor takes all ninety values by position, and every one is a String. The compiler
     * therefore cannot catch two arguments that are swapped, and a caller must pass them in field
     * order. Each argument is stored as given, with no null or format check. The class has no
     * setters, so once the constructor has run, no method here changes a value.
     */
    public Course(
            String ENABLE_AADHAR,
            String CHAT_DELAY,
            String CHAT_CHARACTER_LIMIT,
            String VIEW_COURSE_IF_NOT_PURCHASED,
            String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED,
            String EXPIRY_DATE_ENABLED,
            String SHOW_QUALITY_DROPDOWN_IN_PLAYER,
            String HIDE_PREVIOUS_LIVE,
            String VIDEO_MARK_AS_COMPLETE,
            String PLAY_IN_WAKELOCK,
            String SUBJECT_TITLE_SCROLLABLE,
            String HIDE_SCHEDULED_VIDEOS,
            String HIDE_REPORT_IN_LIVE,
            String LIVE_TAB_NAME,
            String LIVE_TAB_ENABLED,
            String LIST_VIEW_IN_RECORDED_TAB,
            String RECORDED_TAB_NAME,
            String RECORDED_TAB_NAME_IN_FOLDER,
            String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER,
            String LIVE_TAB_ENABLED_IN_FOLDER,
            String TELEGRAM_TAB,
            String TELEGRAM_TAB_IN_MY_COURSE,
            String TELEGRAM_TAB_IN_FOLDER_COURSE,
            String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT,
            String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT,
            String ALL_DOUBTS_IN_FOLDER_COURSE,
            String MY_DOUBTS_IN_FOLDER_COURSE,
            String TEST_TAB_NAME,
            String COURSE_FLAG_29,
            String COURSE_FLAG_30,
            String COURSE_WEB_TAB_URL,
            String COURSE_WEB_TAB_TITLE,
            String COURSE_WEB_TAB,
            String SHOW_VIEW_DETAILS,
            String SHOW_FEED_IN_COURSE,
            String CHAT_IN_FOLDER_COURSES,
            String QUIZ_IN_PURCHASED_COURSE,
            String VOD_COURSES_IN_FOLDER,
            String VOD_TAB_NAME,
            String VOD_TAB_NAME_IN_FOLDER,
            String SEARCH_IN_FOLDER_COURSES,
            String CONTENT_SEARCH_IN_FOLDER_COURSES,
            String FOLDER_CONTENT_SEARCH,
            String CATEGORIZED_FOLDER_UI,
            String GRID_UI_IN_FOLDER_COURSES,
            String EXAMPUR_STYLE_PAID_COURSE,
            String COURSE_FLAG_47,
            String COURSE_FLAG_48,
            String DYNAMIC_COURSES,
            String REDIRECT_TO_VIDEO_COURSE_DETAIL,
            String PLAY_FROM_PREVIOUS_POSITION,
            String RECORDED_MAX_BUFFER_TIME,
            String COURSE_VALUE_53,
            String DISABLE_VIDEO_POPUP,
            String FIT_WIDTH_IN_VIDEOS,
            String COURSE_FLAG_56,
            String SHOW_VIDEO_SIZE,
            String SHOW_CHAT_IN_RECORDED_VIDEOS,
            String OPEN_PDF_BELOW_VIDEO,
            String START_END_LAYOUT,
            String COURSE_FLAG_61,
            String REMOVE_VIDEO_DOWNLOAD,
            String REMOVE_PDF_DOWNLOAD,
            String ENABLE_LINKS_IN_PINNED_MESSAGE,
            String COURSE_FLAG_65,
            String COURSE_FLAG_66,
            String BUY_NOW_TEXT,
            String COURSE_FLAG_68,
            String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME,
            String COURSE_VALUE_70,
            String COURSE_FLAG_71,
            String DEFAULT_CHAT_MODE_IN_LIVE,
            String COURSE_FLAG_73,
            String COURSE_FLAG_74,
            String COURSE_FLAG_75,
            String COURSE_FLAG_76,
            String COURSE_FLAG_77,
            String COURSE_FLAG_78,
            String COURSE_FLAG_79,
            String COURSE_FLAG_80,
            String COURSE_FLAG_81,
            String COURSE_FLAG_82,
            String COURSE_FLAG_83,
            String BUY_USING_BROKER_ID,
            String BROKER_REDIRECT_URL,
            String COURSE_FLAG_86,
            String COURSE_FLAG_87,
            String COURSE_FLAG_88,
            String COURSE_FLAG_89,
            String COURSE_FLAG_90) {
        // Each parameter hides the field of the same name, so the this. prefix is what reaches the
        // field. Without it, the line would assign the parameter to itself and leave the field
        // null.
        this.ENABLE_AADHAR = ENABLE_AADHAR;
        this.CHAT_DELAY = CHAT_DELAY;
        this.CHAT_CHARACTER_LIMIT = CHAT_CHARACTER_LIMIT;
        this.VIEW_COURSE_IF_NOT_PURCHASED = VIEW_COURSE_IF_NOT_PURCHASED;
        this.ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED = ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        this.EXPIRY_DATE_ENABLED = EXPIRY_DATE_ENABLED;
        this.SHOW_QUALITY_DROPDOWN_IN_PLAYER = SHOW_QUALITY_DROPDOWN_IN_PLAYER;
        this.HIDE_PREVIOUS_LIVE = HIDE_PREVIOUS_LIVE;
        this.VIDEO_MARK_AS_COMPLETE = VIDEO_MARK_AS_COMPLETE;
        this.PLAY_IN_WAKELOCK = PLAY_IN_WAKELOCK;
        this.SUBJECT_TITLE_SCROLLABLE = SUBJECT_TITLE_SCROLLABLE;
        this.HIDE_SCHEDULED_VIDEOS = HIDE_SCHEDULED_VIDEOS;
        this.HIDE_REPORT_IN_LIVE = HIDE_REPORT_IN_LIVE;
        this.LIVE_TAB_NAME = LIVE_TAB_NAME;
        this.LIVE_TAB_ENABLED = LIVE_TAB_ENABLED;
        this.LIST_VIEW_IN_RECORDED_TAB = LIST_VIEW_IN_RECORDED_TAB;
        this.RECORDED_TAB_NAME = RECORDED_TAB_NAME;
        this.RECORDED_TAB_NAME_IN_FOLDER = RECORDED_TAB_NAME_IN_FOLDER;
        this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER = SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
        this.LIVE_TAB_ENABLED_IN_FOLDER = LIVE_TAB_ENABLED_IN_FOLDER;
        this.TELEGRAM_TAB = TELEGRAM_TAB;
        this.TELEGRAM_TAB_IN_MY_COURSE = TELEGRAM_TAB_IN_MY_COURSE;
        this.TELEGRAM_TAB_IN_FOLDER_COURSE = TELEGRAM_TAB_IN_FOLDER_COURSE;
        this.DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        this.ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        this.ALL_DOUBTS_IN_FOLDER_COURSE = ALL_DOUBTS_IN_FOLDER_COURSE;
        this.MY_DOUBTS_IN_FOLDER_COURSE = MY_DOUBTS_IN_FOLDER_COURSE;
        this.TEST_TAB_NAME = TEST_TAB_NAME;
        // Numbered slots are copied the same way as named ones. A new field needs a matching entry
        // in three places, kept in step: the field list, the parameter list and this block of
        // assignments.
        this.COURSE_FLAG_29 = COURSE_FLAG_29;
        this.COURSE_FLAG_30 = COURSE_FLAG_30;
        this.COURSE_WEB_TAB_URL = COURSE_WEB_TAB_URL;
        this.COURSE_WEB_TAB_TITLE = COURSE_WEB_TAB_TITLE;
        this.COURSE_WEB_TAB = COURSE_WEB_TAB;
        this.SHOW_VIEW_DETAILS = SHOW_VIEW_DETAILS;
        this.SHOW_FEED_IN_COURSE = SHOW_FEED_IN_COURSE;
        this.CHAT_IN_FOLDER_COURSES = CHAT_IN_FOLDER_COURSES;
        this.QUIZ_IN_PURCHASED_COURSE = QUIZ_IN_PURCHASED_COURSE;
        this.VOD_COURSES_IN_FOLDER = VOD_COURSES_IN_FOLDER;
        this.VOD_TAB_NAME = VOD_TAB_NAME;
        this.VOD_TAB_NAME_IN_FOLDER = VOD_TAB_NAME_IN_FOLDER;
        this.SEARCH_IN_FOLDER_COURSES = SEARCH_IN_FOLDER_COURSES;
        this.CONTENT_SEARCH_IN_FOLDER_COURSES = CONTENT_SEARCH_IN_FOLDER_COURSES;
        this.FOLDER_CONTENT_SEARCH = FOLDER_CONTENT_SEARCH;
        this.CATEGORIZED_FOLDER_UI = CATEGORIZED_FOLDER_UI;
        this.GRID_UI_IN_FOLDER_COURSES = GRID_UI_IN_FOLDER_COURSES;
        this.EXAMPUR_STYLE_PAID_COURSE = EXAMPUR_STYLE_PAID_COURSE;
        this.COURSE_FLAG_47 = COURSE_FLAG_47;
        this.COURSE_FLAG_48 = COURSE_FLAG_48;
        this.DYNAMIC_COURSES = DYNAMIC_COURSES;
        this.REDIRECT_TO_VIDEO_COURSE_DETAIL = REDIRECT_TO_VIDEO_COURSE_DETAIL;
        this.PLAY_FROM_PREVIOUS_POSITION = PLAY_FROM_PREVIOUS_POSITION;
        this.RECORDED_MAX_BUFFER_TIME = RECORDED_MAX_BUFFER_TIME;
        this.COURSE_VALUE_53 = COURSE_VALUE_53;
        this.DISABLE_VIDEO_POPUP = DISABLE_VIDEO_POPUP;
        this.FIT_WIDTH_IN_VIDEOS = FIT_WIDTH_IN_VIDEOS;
        this.COURSE_FLAG_56 = COURSE_FLAG_56;
        this.SHOW_VIDEO_SIZE = SHOW_VIDEO_SIZE;
        this.SHOW_CHAT_IN_RECORDED_VIDEOS = SHOW_CHAT_IN_RECORDED_VIDEOS;
        this.OPEN_PDF_BELOW_VIDEO = OPEN_PDF_BELOW_VIDEO;
        this.START_END_LAYOUT = START_END_LAYOUT;
        this.COURSE_FLAG_61 = COURSE_FLAG_61;
        this.REMOVE_VIDEO_DOWNLOAD = REMOVE_VIDEO_DOWNLOAD;
        this.REMOVE_PDF_DOWNLOAD = REMOVE_PDF_DOWNLOAD;
        this.ENABLE_LINKS_IN_PINNED_MESSAGE = ENABLE_LINKS_IN_PINNED_MESSAGE;
        this.COURSE_FLAG_65 = COURSE_FLAG_65;
        this.COURSE_FLAG_66 = COURSE_FLAG_66;
        this.BUY_NOW_TEXT = BUY_NOW_TEXT;
        this.COURSE_FLAG_68 = COURSE_FLAG_68;
        this.DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME = DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
        this.COURSE_VALUE_70 = COURSE_VALUE_70;
        this.COURSE_FLAG_71 = COURSE_FLAG_71;
        this.DEFAULT_CHAT_MODE_IN_LIVE = DEFAULT_CHAT_MODE_IN_LIVE;
        this.COURSE_FLAG_73 = COURSE_FLAG_73;
        this.COURSE_FLAG_74 = COURSE_FLAG_74;
        this.COURSE_FLAG_75 = COURSE_FLAG_75;
        this.COURSE_FLAG_76 = COURSE_FLAG_76;
        this.COURSE_FLAG_77 = COURSE_FLAG_77;
        this.COURSE_FLAG_78 = COURSE_FLAG_78;
        this.COURSE_FLAG_79 = COURSE_FLAG_79;
        this.COURSE_FLAG_80 = COURSE_FLAG_80;
        this.COURSE_FLAG_81 = COURSE_FLAG_81;
        this.COURSE_FLAG_82 = COURSE_FLAG_82;
        this.COURSE_FLAG_83 = COURSE_FLAG_83;
        this.BUY_USING_BROKER_ID = BUY_USING_BROKER_ID;
        this.BROKER_REDIRECT_URL = BROKER_REDIRECT_URL;
        this.COURSE_FLAG_86 = COURSE_FLAG_86;
        this.COURSE_FLAG_87 = COURSE_FLAG_87;
        this.COURSE_FLAG_88 = COURSE_FLAG_88;
        this.COURSE_FLAG_89 = COURSE_FLAG_89;
        this.COURSE_FLAG_90 = COURSE_FLAG_90;
    }

    /**
     * Returns the stored text itself; no copy is needed because a String cannot change. The result
     * is null when the constructor got null or when the JSON had no such key.
     */
    public String getENABLE_AADHAR() {
        return ENABLE_AADHAR;
    }

    /**
     * Returns the text unparsed; turning it into a number, and handling bad input, is left to the
     * caller.
     */
    public String getCHAT_DELAY() {
        return CHAT_DELAY;
    }

    /**
     * Returns the limit as text; the caller parses it as it would CHAT_DELAY.
     */
    public String getCHAT_CHARACTER_LIMIT() {
        return CHAT_CHARACTER_LIMIT;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() {
        return ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    public String getSHOW_QUALITY_DROPDOWN_IN_PLAYER() {
        return SHOW_QUALITY_DROPDOWN_IN_PLAYER;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return HIDE_PREVIOUS_LIVE;
    }

    public String getVIDEO_MARK_AS_COMPLETE() {
        return VIDEO_MARK_AS_COMPLETE;
    }

    public String getPLAY_IN_WAKELOCK() {
        return PLAY_IN_WAKELOCK;
    }

    public String getSUBJECT_TITLE_SCROLLABLE() {
        return SUBJECT_TITLE_SCROLLABLE;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return HIDE_SCHEDULED_VIDEOS;
    }

    public String getHIDE_REPORT_IN_LIVE() {
        return HIDE_REPORT_IN_LIVE;
    }

    /**
     * Returns the tab title text unchanged; null means no value was supplied.
     */
    public String getLIVE_TAB_NAME() {
        return LIVE_TAB_NAME;
    }

    /**
     * Returns the flag as raw text; comparing it with "1" is left to the caller.
     */
    public String getLIVE_TAB_ENABLED() {
        return LIVE_TAB_ENABLED;
    }

    public String getLIST_VIEW_IN_RECORDED_TAB() {
        return LIST_VIEW_IN_RECORDED_TAB;
    }

    public String getRECORDED_TAB_NAME_IN_FOLDER() {
        return RECORDED_TAB_NAME_IN_FOLDER;
    }

    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getLIVE_TAB_ENABLED_IN_FOLDER() {
        return LIVE_TAB_ENABLED_IN_FOLDER;
    }

    public String getTELEGRAM_TAB() {
        return TELEGRAM_TAB;
    }

    public String getTELEGRAM_TAB_IN_MY_COURSE() {
        return TELEGRAM_TAB_IN_MY_COURSE;
    }

    public String getTELEGRAM_TAB_IN_FOLDER_COURSE() {
        return TELEGRAM_TAB_IN_FOLDER_COURSE;
    }

    public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    public String getALL_DOUBTS_IN_FOLDER_COURSE() {
        return ALL_DOUBTS_IN_FOLDER_COURSE;
    }

    public String getMY_DOUBTS_IN_FOLDER_COURSE() {
        return MY_DOUBTS_IN_FOLDER_COURSE;
    }

    public String getTEST_TAB_NAME() {
        return TEST_TAB_NAME;
    }

    /**
     * Returns the URL unvalidated, so a caller that loads it must handle null, empty or malformed
     * text.
     */
    public String getCOURSE_WEB_TAB_URL() {
        return COURSE_WEB_TAB_URL;
    }

    public String getCOURSE_WEB_TAB_TITLE() {
        return COURSE_WEB_TAB_TITLE;
    }

    public String getCOURSE_WEB_TAB() {
        return COURSE_WEB_TAB;
    }

    public String getSHOW_VIEW_DETAILS() {
        return SHOW_VIEW_DETAILS;
    }

    public String getSHOW_FEED_IN_COURSE() {
        return SHOW_FEED_IN_COURSE;
    }

    public String getCHAT_IN_FOLDER_COURSES() {
        return CHAT_IN_FOLDER_COURSES;
    }

    public String getQUIZ_IN_PURCHASED_COURSE() {
        return QUIZ_IN_PURCHASED_COURSE;
    }

    public String getVOD_COURSES_IN_FOLDER() {
        return VOD_COURSES_IN_FOLDER;
    }

    public String getSEARCH_IN_FOLDER_COURSES() {
        return SEARCH_IN_FOLDER_COURSES;
    }

    public String getCONTENT_SEARCH_IN_FOLDER_COURSES() {
        return CONTENT_SEARCH_IN_FOLDER_COURSES;
    }

    public String getFOLDER_CONTENT_SEARCH() {
        return FOLDER_CONTENT_SEARCH;
    }

    public String getCATEGORIZED_FOLDER_UI() {
        return CATEGORIZED_FOLDER_UI;
    }

    public String getGRID_UI_IN_FOLDER_COURSES() {
        return GRID_UI_IN_FOLDER_COURSES;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getDYNAMIC_COURSES() {
        return DYNAMIC_COURSES;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getPLAY_FROM_PREVIOUS_POSITION() {
        return PLAY_FROM_PREVIOUS_POSITION;
    }

    /**
     * Returns numeric text that the caller must parse before use.
     */
    public String getRECORDED_MAX_BUFFER_TIME() {
        return RECORDED_MAX_BUFFER_TIME;
    }

    public String getDISABLE_VIDEO_POPUP() {
        return DISABLE_VIDEO_POPUP;
    }

    public String getFIT_WIDTH_IN_VIDEOS() {
        return FIT_WIDTH_IN_VIDEOS;
    }

    public String getSHOW_VIDEO_SIZE() {
        return SHOW_VIDEO_SIZE;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getOPEN_PDF_BELOW_VIDEO() {
        return OPEN_PDF_BELOW_VIDEO;
    }

    public String getSTART_END_LAYOUT() {
        return START_END_LAYOUT;
    }

    public String getREMOVE_VIDEO_DOWNLOAD() {
        return REMOVE_VIDEO_DOWNLOAD;
    }

    public String getREMOVE_PDF_DOWNLOAD() {
        return REMOVE_PDF_DOWNLOAD;
    }

    public String getENABLE_LINKS_IN_PINNED_MESSAGE() {
        return ENABLE_LINKS_IN_PINNED_MESSAGE;
    }

    /**
     * Returns the label text as stored, possibly null.
     */
    public String getBUY_NOW_TEXT() {
        return BUY_NOW_TEXT;
    }

    /**
     * Returns numeric text, parsed by the caller with the usual null and format checks.
     */
    public String getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() {
        return DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
    }

    /**
     * Returns the stored text with no mapping to a fixed set of modes.
     */
    public String getDEFAULT_CHAT_MODE_IN_LIVE() {
        return DEFAULT_CHAT_MODE_IN_LIVE;
    }

    public String getBUY_USING_BROKER_ID() {
        return BUY_USING_BROKER_ID;
    }

    /**
     * Returns the URL as unchecked text, possibly null or empty.
     */
    public String getBROKER_REDIRECT_URL() {
        return BROKER_REDIRECT_URL;
    }
}
