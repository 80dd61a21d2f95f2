package com.tornevo.core.model;

/** One share a share search finds: its name, and the ticker its detail page is opened by. */
public class AllShareModel {
    private String securityName;
    private String ticker_id;

    public String getSecurityName() {
        return securityName;
    }

    public String getTicker_id() {
        return ticker_id;
    }
}
