/*
 * Holds a context, a handler and a progress callback, and starts the download of a URL on a new
 * background thread, passing itself to the task.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import app.view.FileDownloadCallback;

public final class Downloader {
    public final Context context;
    public final Handler handler;
    public FileDownloadCallback listener;

    public Downloader(Context context, Handler handler, FileDownloadCallback fileDownloadCallback) {
        this.context = context;
        this.handler = handler;
        this.listener = fileDownloadCallback;
    }

    public final void downloadFromUrl(String url) {
        // The file name is whatever follows the last '/'. Example: ".../files/a.mp4" gives
        // "a.mp4"; a URL with no '/' gives lastIndexOf -1, so the whole string is used.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        new Thread(new com.amplifyframework.hub.DownloadTaskRunnable(this, fileName, url, 6)).start();
    }
}
