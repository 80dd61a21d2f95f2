/*
 * Holds a signed-in user's profile and session values. All of them are text except the tester
 * flag, and none has a setter.
 */
package com.tornevo.core.model;

/**
 * The signed-in user as the server sends it.
 */
public class SignInModel {
    private String id;
    private String name;
    private String email;
    private String phone;
    private String username;
    private String token;
    private String reportUrl;
    private String appCategory;
    private String cd;
    /**
     * The only boolean field here; its getter is named getIsTester, not isTester, so callers must
     * use that name.
     */
    private boolean isTester;
    private String photo;
    private String state;
    private String district;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public String getCd() {
        return cd;
    }

    /**
     * Returns false whenever the value was never set, because a boolean field starts out as false.
     */
    public boolean getIsTester() {
        return isTester;
    }

    public String getPhoto() {
        return photo;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }
}
