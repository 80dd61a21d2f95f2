/*
 * Holds one up-sell offer as text. It is Serializable so that it can travel inside a serialized
 * CourseModel.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An extra item offered alongside a course (CourseModel.upSellModelList).
 */
public class CourseUpSellModel implements Serializable {
    private String id;
    private String discountPrice;
    private String title;

    public String getId() {
        return id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getTitle() {
        return title;
    }
}
