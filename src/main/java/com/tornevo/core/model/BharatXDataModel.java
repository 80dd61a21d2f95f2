/*
 * Holds one value read from the JSON key redirect_url, not redirectUrl.
 */
package com.tornevo.core.model;

public class BharatXDataModel {
    @com.google.gson.annotations.SerializedName("redirect_url")
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
