/*
 * Holds one featured discount's id, title and image, each a mutable string with its own getter and
 * setter, none checked.
 */
package com.tornevo.core.model;

public class FeaturedDiscountDataModel {
    private String id;
    private String title;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
