/*
 * Keeps one popup entry as a mutable bean: each of the six fields is a String with a public getter
 * and setter, so a caller or mapper fills it one field at a time. Nothing checks or defaults a
 * value, so any field is null until set.
 */
package com.tornevo.core.model;

/** The start-up popup: what it shows and what a tap opens (typeFlag, item id, url, tile type). */
public class PopUpModel {
    private String title;
    private String image;
    /**
     * typeFlag, itemId and tileType are kept as plain text; nothing here parses them or checks
     * that they agree with each other.
     */
    private String typeFlag;
    private String itemId;
    private String url;
    private String tileType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTileType() {
        return tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }
}
