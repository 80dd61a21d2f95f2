package com.tornevo.core.model;

import java.util.List;

/**
 * Body of GET get/video_qualities_live_video: the usual status and message, and the video's
 * streams, one per quality, in data.
 */
public class QualityResponseModel {
    private int status;
    private String message;
    private List<QualityResponseDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityResponseDataItem> getData() {
        return data;
    }
}
