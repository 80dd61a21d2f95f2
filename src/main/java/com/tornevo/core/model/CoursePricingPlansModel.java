package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One pricing plan of a course. Prices are numeric text; price_without_gst is "-1" or empty when
 * the plan has no GST split.
 */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    private String price_without_gst;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_without_gst() {
        return price_without_gst;
    }
}
