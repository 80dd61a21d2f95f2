/*
 * Every field is a mutable string with a getter and setter, so callers may read or overwrite each
 * freely.
 */
package com.tornevo.core.model;

/** A Google Drive course: id, title, category, price, paid flag and its drive link. */
public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String examCategory;
    /**
     * price is text; nothing here parses it or checks it against isPaid.
     */
    private String price;
    /**
     * isPaid is a string, not a boolean, so callers decide which text counts as paid; getIsPaid
     * returns it unchanged.
     */
    private String isPaid;
    private String link;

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

    public String getExamCategory() {
        return examCategory;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
