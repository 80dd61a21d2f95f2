package com.tornevo.core.model;

/**
 * Body of GET get/fetchVideoDetailsById: the usual status and message, and the video as a record
 * in data.
 */
public class VideoDetailsResponseModel {
    private int status;
    private String message;
    private AllRecordModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AllRecordModel getData() {
        return data;
    }
}
