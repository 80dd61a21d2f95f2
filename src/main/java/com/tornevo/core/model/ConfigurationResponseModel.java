package com.tornevo.core.model;

/**
 * Body of GET get/configuration: the usual status and message, and the configuration itself in
 * data.
 */
public class ConfigurationResponseModel {
    private int status;
    private String message;
    private ConfigurationModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConfigurationModel getData() {
        return data;
    }
}
