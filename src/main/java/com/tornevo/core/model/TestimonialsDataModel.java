package com.tornevo.core.model;

public class TestimonialsDataModel implements java.io.Serializable {

    private String name;

    private String testimonial;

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
}
