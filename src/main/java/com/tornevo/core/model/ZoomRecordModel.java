/*
 * Holds one recorded class as three strings: an id, a title and its link. Each is read and written
 * through a plain getter and setter, with no checks on the values.
 */
package com.tornevo.core.model;

/** One recorded Zoom class and its link. */
public class ZoomRecordModel {
    private String id;

    private String title;

    private String zoomlink;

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

    public String getZoomlink() {
        return zoomlink;
    }

    public void setZoomlink(String zoomlink) {
        this.zoomlink = zoomlink;
    }
}
