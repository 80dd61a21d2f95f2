/*
 * One installation entry. insNo is boxed and can be null, while the two int fields default to 0
 * when left unset.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private Integer insNo;

    public Integer getInsNo() {
        return insNo;
    }

    private int insCanselect;
    private int insIspaid;

    public int getInsCanselect() {
        return insCanselect;
    }

    public int getInsIspaid() {
        return insIspaid;
    }
}
