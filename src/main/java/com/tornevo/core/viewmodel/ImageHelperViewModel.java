/*
 * Uploads image and recording bytes in two steps. upload asks the server for an upload address,
 * named from the current time and a suffix, then PUTs the bytes there with OkHttp and returns the
 * file address the server gave. Each of the three entry points reads its source and uploads it on
 * a new background thread, then posts the address or the error text back through a main-looper
 * Handler, so listeners and toasts run on the UI thread. upload and read are static and blocking,
 * and InstantDoubtsViewModel reuses them.
 */
package com.tornevo.core.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

import app.network.api.ApiConfig;
import com.tornevo.core.Appx;
import listener.RecordView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads an image: the server hands out an upload address, the file is put there, and the
 * image's address goes back to the screen.
 */
public class ImageHelperViewModel extends ViewModel {
    public void uploadByApi(SignUpWithExtraFieldsActivity activity, String suffix, Uri uri, Object extra) {
        Handler main = new Handler(Looper.getMainLooper());
        // openInputStream signals a missing uri with FileNotFoundException, which is an
        // IOException, so it ends up in the same catch as a failed upload.
        new Thread(() -> {
            try {
                String fileUrl = upload(read(activity.getContentResolver().openInputStream(uri)), suffix, "image/jpeg");
                main.post(() -> activity.onImageUploaded(fileUrl));
            } catch (IOException e) {
                main.post(() -> {
                    activity.onSignUpFailed();
                    // An IOException without a message, such as the one upload throws when the
                    // server sends no body, is shown as the no-connection text.
                    Toast.makeText(activity, e.getMessage() == null ? activity.getString(R.string.no_internet_connection)
                            : e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    public void uploadImage(RecordView view, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Unlike uploadByApi, the stream is opened through the application context, and
                // the name always ends in .jpg.
                String fileUrl = upload(read(Appx.context.getContentResolver().openInputStream(uri)), ".jpg", "image/jpeg");
                main.post(() -> view.onImageSelected(fileUrl));
            } catch (IOException e) {
                main.post(() -> view.showToast(e.getMessage() == null
                        ? Appx.context.getString(R.string.no_internet_connection) : e.getMessage()));
            }
        }).start();
    }

    /** Uploads a voice recording (3GP) and hands its address to done; a failed upload is shown. */
    public void uploadRecording(File file, Consumer<String> done) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String fileUrl = upload(read(new FileInputStream(file)), ".3gp", "audio/3gpp");
                main.post(() -> done.accept(fileUrl));
            } catch (IOException e) {
                main.post(() -> Toast.makeText(Appx.context, e.getMessage() == null
                        ? Appx.context.getString(R.string.no_internet_connection) : e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    /** Asks the server for an upload address, puts the file there and returns its address. */
    public static String upload(byte[] bytes, String suffix, String contentType) throws IOException {
        // The object name is the current epoch milliseconds followed by the suffix, so 1234 with
        // ".jpg" gives "1234.jpg". execute() blocks, so callers must run this off the main thread.
        Response<S3GenerationResponce> response = ApiConfig.getApi()
                .generateTencentPresignedUrl(new S3GenerationModel(System.currentTimeMillis() + suffix)).execute();
        S3GenerationResponce body = response.body();
        // A missing body or any status other than 200 stops before anything is uploaded; the
        // server's message, which may be null, becomes the exception message.
        if (body == null || body.getStatus() != 200) {
            throw new IOException(body == null ? null : body.getMessage());
        }
        Request put = new Request.Builder().url(body.getUploadUrl())
                .put(RequestBody.create(contentType == null ? null : MediaType.parse(contentType), bytes)).build();
        // try-with-resources closes the response so its connection is released. Any status outside
        // 200 to 299 becomes an IOException carrying the HTTP reason phrase.
        try (okhttp3.Response uploaded = new OkHttpClient().newCall(put).execute()) {
            if (!uploaded.isSuccessful()) {
                throw new IOException(uploaded.message());
            }
        }
        // The returned address comes from the server's first answer, not from the PUT response.
        return body.getFileUrl();
    }

    public static byte[] read(InputStream in) throws IOException {
        // The caller's stream is closed on every path, including when a read throws; the bytes are
        // gathered in chunks of up to 8192 and returned as one array.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
