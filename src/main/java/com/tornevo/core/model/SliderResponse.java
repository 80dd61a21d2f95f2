/*
 * Holds a slider response: a numeric status, a message, the slider entries in data and a separate
 * list of contact or social links.
 */
package com.tornevo.core.model;

import java.util.List;

public class SliderResponse {
    private int status;
    private String message;
    private List<SliderModel> data;
    /**
     * Comes in the same body as data, so one response yields both the slider entries and the
     * links.
     */
    private List<SocialLinksModel> socialLinks;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }
}
