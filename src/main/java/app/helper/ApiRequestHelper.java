/*
 * Downloads a file on a one-off background thread and reports the outcome on the main thread.
 * execute starts the work, and download streams the response into NAME.apk in the app's external
 * files folder. Host.installApk then receives true, or false if connecting, reading or writing
 * failed.
 */
package app.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger2;

/**
 * Downloads a file to the app's external files folder as NAME.apk, then asks its host to install it.
 */
public class ApiRequestHelper {
    public final Context context;
    public final Host host;
    public final String name;

    public ApiRequestHelper(Context context, Host host, String name) {
        this.context = context;
        this.host = host;
        this.name = name;
    }

    public void execute(String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            boolean done = download(url);
            handler.post(() -> host.installApk(done));
        });
        // shutdown lets the queued download run to the end and only refuses new tasks, so each
        // call gets its own thread that ends afterwards.
        executor.shutdown();
    }

    private boolean download(String url) {
        File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + name + ".apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks, writing only the bytes each read returned, until read
                // gives -1 at end of stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (Exception e) {
            Logger2.logError(e);
            return false;
        }
    }

    public interface Host {
        void installApk(boolean downloaded);
    }
}
