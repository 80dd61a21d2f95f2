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
    private int background;
    private int count;

    public GridModel(String name, int image, int background, int count, int itemID) {
        this.name = name;
        this.image = image;
        this.background = background;
        this.count = count;
        this.itemID = itemID;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }
}
