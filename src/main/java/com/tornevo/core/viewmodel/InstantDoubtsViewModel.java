package com.tornevo.core.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.IOException;
import java.io.InputStream;

import app.network.api.ApiConfig;

/**
 * Instant doubts: uploads the photo of a question and asks it by the image's address.
 */
public class InstantDoubtsViewModel extends ViewModel {
    public void uploadImageByApi(UploadImageActivity activity, InputStream stream, String extension, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        String type = activity.getContentResolver().getType(uri);
        new Thread(() -> {
            try {
                String fileUrl = ImageHelperViewModel.upload(ImageHelperViewModel.read(stream), extension, type);
                InstantDoubtsResponse asked = ApiConfig.getApi().postDoubtnutAsk(fileUrl).execute().body();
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
}
