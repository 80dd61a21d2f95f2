package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The study material offered with a course (CourseModel.studyMaterial): price is the original
 * price, discountPrice the one charged.
 */
public class StudyMaterialModel implements Serializable {
    private String title;
    private String price;
    private String discountPrice;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImage() {
        return image;
    }
}
