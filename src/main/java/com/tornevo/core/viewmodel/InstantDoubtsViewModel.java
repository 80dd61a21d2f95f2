package com.tornevo.core.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.network.api.ApiConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Instant doubts: uploads the photo of a question and asks it by the image's address.
 */
public class InstantDoubtsViewModel extends ViewModel {
    public void uploadImageByApi(UploadImageActivity activity, InputStream stream, String extension, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        String type = activity.getContentResolver().getType(uri);
        new Thread(() -> {
            try {
                byte[] bytes = read(stream);
                Response<S3GenerationResponce> response = ApiConfig.getApi()
                        .generateTencentPresignedUrl(new S3GenerationModel(System.currentTimeMillis() + extension)).execute();
                S3GenerationResponce body = response.body();
                if (body == null || body.getStatus() != 200) {
                    throw new IOException(body == null ? null : body.getMessage());
                }
                Request put = new Request.Builder().url(body.getUploadUrl())
                        .put(RequestBody.create(type == null ? null : MediaType.parse(type), bytes)).build();
                try (okhttp3.Response uploaded = new OkHttpClient().newCall(put).execute()) {
                    if (!uploaded.isSuccessful()) {
                        throw new IOException(uploaded.message());
                    }
                }
                InstantDoubtsResponse asked = ApiConfig.getApi().postDoubtnutAsk(body.getFileUrl()).execute().body();
                if (asked == null || asked.getStatus() != 200) {
                    throw new IOException(asked == null ? null : asked.getMessage());
                }
                main.post(() -> activity.onDoubtAsked(asked.getMessage()));
            } catch (IOException e) {
                main.post(() -> activity.onUploadFailed(e.getMessage() == null
                        ? activity.getString(R.string.no_internet_connection) : e.getMessage()));
            }
        }).start();
    }

    private static byte[] read(InputStream in) throws IOException {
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
