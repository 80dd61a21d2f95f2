package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassExamListResponse {
    private int status;
    private String message;
    private List<YoutubeClassExamModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassExamModel> getData() {
        return data;
    }
}
