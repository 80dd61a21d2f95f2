/*
 * Holds one slider entry as text fields (typeflag, itemid, url, title, tileType, image) plus a
 * LiveVideoModel in specialClass, all read through getters.
 */
package com.tornevo.core.model;

public class SliderModel {
    private String typeflag;
    private String itemid;
    private String url;
    private String title;
    /**
     * The only field that is not text; it holds a whole nested LiveVideoModel object.
     */
    private LiveVideoModel specialClass;
    private String tileType;

    private String image;

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }
}
