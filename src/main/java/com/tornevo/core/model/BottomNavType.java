package com.tornevo.core.model;

/**
 * The kinds of bottom-navigation item; the value is the type the server names an item by.
 */
public enum BottomNavType {
    HOME,
    SHORTS,
    FEED,
    SPECIAL_CLASS,
    MY_COURSES,
    MY_PURCHASES,
    DOWNLOADS,
    FREE_COURSE,
    HELP,
    WHATSAPP_HELP,
    PROFILE,
    MY_ZONE,
    NOTIFICATIONS,
    SUBSCRIPTIONS,
    FOLDER_SUBSCRIPTIONS,
    BOTTOM_FOLDER_FILTER_COURSE,
    BOTTOM_FOLDER_LEVEL_COURSE,
    HELP_CHAT,
    MARKET,
    TIMETABLE,
    MY_DOUBTS,
    CODE_LAB_LINK,
    CODE_LAB_HELP,
    BROADCAST,
    COURSES,
    JOB_ALERTS;

    public String getValue() {
        return name();
    }
}
