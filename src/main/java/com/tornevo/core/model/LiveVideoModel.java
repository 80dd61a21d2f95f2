package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A live class as the live lists send it. Serializable because screens pass it in a Bundle.
 */
public class LiveVideoModel implements Serializable {
    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
