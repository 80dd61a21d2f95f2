package m1;

import app.ui.Downloader;

/**
 * Hands a failed download's error to the downloader's callback; kind 9 is the only kind the app
 * makes.
 */
public final class ErrorRunnable implements Runnable {
    private final Downloader downloader;
    private final Exception error;

    public ErrorRunnable(Downloader downloader, Exception error, int kind) {
        this.downloader = downloader;
        this.error = error;
    }

    @Override
    public void run() {
        downloader.listener.onFailure(error);
    }
}
