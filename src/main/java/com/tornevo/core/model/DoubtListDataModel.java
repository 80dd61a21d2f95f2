/*
 * Holds one posted doubt: its id and text, the poster's id and name, an image URL, a teacher name,
 * an audio reference and a posting time. Every field is a mutable string with a getter and setter,
 * and none is checked or converted.
 */
package com.tornevo.core.model;

public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String userId;
    private String userName;
    /**
     * imageUrl and audio stay null unless set or filled, so callers must allow for either one
     * missing.
     */
    private String imageUrl;
    private String teacherName;
    private String audio;
    /**
     * postedOn is kept as text; nothing here parses it as a date or fixes its format.
     */
    private String postedOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
