package com.tornevo.core.model;

import java.util.List;

/**
 * Body of GET get/popupslider: the usual status and message, and the popups in data.
 */
public class PopUpResponseModel {
    private int status;
    private String message;
    private List<PopUpModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PopUpModel> getData() {
        return data;
    }
}
