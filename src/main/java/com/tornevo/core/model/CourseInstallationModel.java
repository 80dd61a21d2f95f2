package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private Integer insNo;

    public Integer getInsNo() {
        return insNo;
    }
}
