package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The book sold with a course (CourseModel.bookModel). The price is whole-number text.
 */
public class BookModel implements Serializable {
    private String title;
    private String price;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
