package com.tornevo.core.model;

/**
 * Body of GET get/appsettings: the usual status and message, and the tiles configuration in data.
 */
public class TilesResponse {
    private int status;
    private String message;
    private TilesModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TilesModel getData() {
        return data;
    }
}
