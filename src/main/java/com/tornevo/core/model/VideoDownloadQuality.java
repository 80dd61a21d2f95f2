package com.tornevo.core.model;

import java.util.Locale;

/**
 * One quality a video can be downloaded at: its label, its link and, once read from the server,
 * its size in bytes (-1 while unknown or when the server does not say).
 */
public class VideoDownloadQuality {
    private final String quality;
    private final String url;
    private long size = -1;
    private transient Runnable onSizeKnown;

    public VideoDownloadQuality(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    /** Keeps the size and tells whoever shows this quality. */
    public void setSize(long size) {
        this.size = size;
        if (onSizeKnown != null) {
            onSizeKnown.run();
        }
    }

    public void setOnSizeKnown(Runnable onSizeKnown) {
        this.onSizeKnown = onSizeKnown;
    }

    /** The label, with the size in MB once known. */
    @Override
    public String toString() {
        return size < 0 ? quality : String.format(Locale.US, "%s (%.1f MB)", quality, size / 1048576.0);
    }
}
