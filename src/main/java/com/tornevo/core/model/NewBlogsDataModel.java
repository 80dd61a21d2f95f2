/*
 * Stores five text fields of one blog, each with a getter and a setter, so an entry can be built
 * or changed after it is read.
 */
package com.tornevo.core.model;

/** One blog in the blogs list: its title, image and content address. */
public class NewBlogsDataModel {
    private String id;
    private String title;
    private String image;
    /**
     * contentUrl holds a link to the content, not the content itself.
     */
    private String contentUrl;
    /**
     * postedOn is kept as text, in whatever form it arrives; nothing here parses it as a date.
     */
    private String postedOn;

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

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }
}
