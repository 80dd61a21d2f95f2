package com.tornevo.core.model;

/**
 * Holds one testimonial: a name, its text, an image and a float rating, and it is Serializable.
 * Name and testimonial have setters, but image and rating are read-only here, so rating reads 0.0
 * unless its field is written directly.
 */
public class TestimonialsDataModel implements java.io.Serializable {

    private String name;

    private String testimonial;

    private String image;

    private float rating;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public void setTestimonial(String testimonial) {
        this.testimonial = testimonial;
    }

    public String getImage() {
        return image;
    }

    public float getRating() {
        return rating;
    }
}
