package com.tornevo.core.model;

/**
 * One tile of a grid: its label, the drawable it shows, and the code that says what a tap opens.
 */
public class GridModel {
    private String name;
    private int image;
    private int itemID;

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getItemID() {
        return itemID;
    }
}
