package com.tornevo.core.model;

/**
 * A study pass. The one in use is kept under "SELECTED_STUDYPASS"; apiUrl is the base URL its
 * content comes from and ends with "/".
 */
public class StudyPassDataModel {
    private String id;
    private String title;
    private String image;
    private String apiUrl;

    public StudyPassDataModel(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
