package com.tornevo.core.model;

/**
 * One nav-drawer entry of the tiles configuration; it opens as a home tile of its type does.
 */
public class NavDrawerModel {
    private int position;
    private String title;
    private String type;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
