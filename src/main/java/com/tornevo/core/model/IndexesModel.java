package com.tornevo.core.model;

/**
 * One shortcut entry of the market home: its id, label and icon.
 */
public class IndexesModel {
    private final String id;
    private final String title;
    private final int icon;

    public IndexesModel(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
