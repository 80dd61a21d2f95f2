/*
 * Wraps a reply's status and message with the exam list in data, which stays null if never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class DoubtExamResponseModel {
    private int status;
    private String message;
    private List<DoubtExamDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
