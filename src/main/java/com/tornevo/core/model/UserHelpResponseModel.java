/*
 * Read-only holder of status, message and a SocialHelpModel list; unset fields keep 0 or null, as
 * there are no setters.
 */
package com.tornevo.core.model;

import java.util.List;

public class UserHelpResponseModel {
    private int status;
    private String message;
    private List<SocialHelpModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SocialHelpModel> getData() {
        return data;
    }
}
