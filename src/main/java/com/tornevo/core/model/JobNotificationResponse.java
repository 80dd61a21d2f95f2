/*
 * Status, message and job alerts of one server answer. It has the same three fields as
 * ListResponse<JobNotification>, though it does not extend it.
 */
package com.tornevo.core.model;

import java.util.List;

public class JobNotificationResponse {
    private int status;
    private String message;
    private List<JobNotification> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
