package com.tornevo.core.model;

/**
 * One recorded class: a video, and the PDF and quiz that go with it. Flags are text ("1" is on),
 * except ytFlag, a number.
 */
public class AllRecordModel {
    private String id;
    private String title;
    private String thumbnail;
    private int ytFlag;
    private String currentUrl;
    private String embedUrl;
    private String videoKeySecured;
    private String pdfLink;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private String saveFlag;
    private String quizTitleId;
    private String chatStatus;
    private String downloadLink2;

    public AllRecordModel() {
    }

    /** A single video by id and title; downloadLink is the URL the stream screen plays. */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.currentUrl = downloadLink;
    }

    /**
     * A live class kept as a record: downloadLink is the URL the stream screen plays, embedUrl is
     * filled in later through setEmbedUrl.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String embedUrl, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.embedUrl = embedUrl;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.currentUrl = downloadLink;
        this.thumbnail = thumbnail;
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

    public int getYtFlag() {
        return ytFlag;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }
}
