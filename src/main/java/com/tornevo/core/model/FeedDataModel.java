/*
 * Holds one feed entry: id, title, description, image, a linked item's type and id, a url and a
 * separate videoUrl. Every field is a mutable string with a getter and setter.
 */
package com.tornevo.core.model;

public class FeedDataModel {
    private String id;
    private String title;
    private String description;
    private String image;
    /**
     * itemType and itemId are separate strings; nothing here checks that they match or parses the
     * type.
     */
    private String itemType;
    private String itemId;
    private String url;
    /**
     * videoUrl is separate from url, so an entry may carry both, either or neither.
     */
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
