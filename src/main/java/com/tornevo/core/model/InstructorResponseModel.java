/*
 * Wraps one server answer: an int status, a message and a list of teachers.
 * InstructorSearchResponseModel reuses this shape unchanged.
 */
package com.tornevo.core.model;

import java.util.List;

public class InstructorResponseModel {
    private int status;
    private String message;
    private List<InstructorSearchDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorSearchDataModel> getData() {
        return data;
    }
}
