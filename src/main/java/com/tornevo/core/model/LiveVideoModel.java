/*
 * Carries one live class's data read-only: ids, title and thumbnail, file, PDF and download links,
 * several flags kept as text, and a list of stream links, one per quality. Only ytFlag is numeric,
 * so it reads 0 when unset, while every String field reads null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A live class as the live lists send it. Serializable because screens pass it in a Bundle.
 */
public class LiveVideoModel implements Serializable {
    private String courseId;
    private String id;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String pdfLink;
    private String pdfLink2;
    /**
     * Flags such as freeFlag, isPremiere, chatStatus and saveFlag are text, so compare them as
     * strings. An unset flag is null, not false.
     */
    private String freeFlag;
    private String videoId;
    /**
     * ytFlag is the only int field; an unset value reads as 0.
     */
    private int ytFlag;
    private String isPremiere;
    private String recordingSchedule;
    private String chatStatus;
    private String liveQuizId;
    private String liveRewindEnable;
    private String quizTitleId;
    private String downloadLink;
    private String downloadLink2;
    private String specialCourse;
    private String saveFlag;
    /**
     * This field alone keeps a snake_case name, so its getter is getVideo_player_token.
     */
    private String video_player_token;
    private String liveType;
    /**
     * Its elements, LiveStreamModel, also implement Serializable, so the object can go into a
     * Bundle whole. The list is null when unset.
     */
    private List<LiveStreamModel> liveStreamLinks;

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public String getLiveType() {
        return liveType;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this object.
     */
    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }
}
