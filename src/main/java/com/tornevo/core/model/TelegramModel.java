package com.tornevo.core.model;

/**
 * A Telegram group or channel of a course: its title and link.
 */
public class TelegramModel {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
