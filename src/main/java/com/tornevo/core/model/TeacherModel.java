/*
 * Holds a teacher's id and name, both text, with getters and setters.
 */
package com.tornevo.core.model;

public class TeacherModel {
    private String id;
    private String name;

    /**
     * The no-argument constructor leaves id and name null; the setters can fill them in
     * afterwards.
     */
    public TeacherModel() {
    }

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
