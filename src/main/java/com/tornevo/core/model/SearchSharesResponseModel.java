package com.tornevo.core.model;

import java.util.List;

/**
 * Body of GET get-all-shares: the usual status and message, and the shares found in data.
 */
public class SearchSharesResponseModel {
    private int status;
    private String message;
    private List<AllShareModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllShareModel> getData() {
        return data;
    }
}
