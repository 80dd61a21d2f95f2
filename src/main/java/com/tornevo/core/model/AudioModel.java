/*
 * Mutable audio record whose id, title and download link are set one at a time;
 * getDecryptedDownloadLink returns the same downloadLink field as getDownloadLink.
 */
package com.tornevo.core.model;

public class AudioModel {
    private String id;
    private String title;
    private String downloadLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    /**
     * Also changes what getDecryptedDownloadLink() returns, since both read this field.
     */
    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    /** The playable link; the server stand-in sends it in plain form. */
    public String getDecryptedDownloadLink() {
        return downloadLink;
    }
}
