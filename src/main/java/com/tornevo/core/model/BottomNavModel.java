/*
 * One bottom-navigation entry whose position, title and type are set by the constructor. Only
 * position can change later, through setPosition.
 */
package com.tornevo.core.model;

public class BottomNavModel {
    private int position;
    private String title;
    private String type;

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Changes the position in place; title and type stay as constructed.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
