/*
 * A plain holder of nine text fields. The no-argument constructor leaves every field null for code
 * that fills it field by field, and the other constructor sets all nine at once.
 */
package com.tornevo.core.model;

/** A doubt a user posts: its text, exam, teacher and attachments. */
public class AddDoubtModel {
    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String imageUrl;
    private String teacherName;
    private String audioUrl;

    /**
     * Every field stays null until its setter is called.
     */
    public AddDoubtModel() {
    }

    /**
     * All nine arguments are Strings taken by position, so swapping two of them, such as userId
     * and teacherId, still compiles; the order is doubt, examId, userId, userName, courseId,
     * teacherId, imageUrl, teacherName, audioUrl.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String imageUrl, String teacherName, String audioUrl) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.imageUrl = imageUrl;
        this.teacherName = teacherName;
        this.audioUrl = audioUrl;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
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

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
