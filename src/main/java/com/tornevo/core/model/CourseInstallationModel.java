package com.tornevo.core.model;

public class CourseInstallationModel {
    private Integer insNo;

    public Integer getInsNo() {
        return insNo;
    }
}
