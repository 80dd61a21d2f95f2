/*
 * Wraps a reply's status and message with the doubt comments in data, a list that stays null if
 * never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class DoubtCommentResponseModel {
    private int status;
    private String message;
    private List<DoubtCommentDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
