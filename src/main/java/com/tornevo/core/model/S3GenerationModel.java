package com.tornevo.core.model;

/**
 * Asks the server where a file may be uploaded.
 */
public class S3GenerationModel {
    private final String fileName;

    public S3GenerationModel(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
