package com.tornevo.core.model;

/**
 * Where to upload a file, and the address it has afterwards.
 */
public class S3GenerationResponce {
    private int status;
    private String message;
    private String uploadUrl;
    private String fileUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
