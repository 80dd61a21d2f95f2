package com.tornevo.core.activity;

/**
 * Plays the selected recorded video as StreamingActivity does; its rating comes through the
 * listener's VideoDownloadActivity kind.
 */
public class VideoDownloadActivity extends StreamingActivity {
    @Override
    protected int ratingKind() {
        return 2;
    }
}
