package androidx.emoji2.text;

import java.io.File;

import app.ui.Downloader;

/**
 * Hands a finished download (its link and file) to the downloader's callback, on the thread the
 * downloader's handler runs; kind 5 is the only kind the app makes.
 */
public final class DownloadSuccessRunnable implements Runnable {
    private final Downloader downloader;
    private final String url;
    private final File file;

    public DownloadSuccessRunnable(Downloader downloader, String url, File file, int kind) {
        this.downloader = downloader;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        downloader.listener.onSuccess(url, file);
    }
}
