/*
 * Runs the instant-doubt flow against the server. uploadImageByApi uploads the question photo with
 * ImageHelperViewModel's static upload, sends the resulting address to the ask endpoint and gives
 * the matched questions to the activity. viewAnswer then loads the answer for a chosen match, and
 * updateViews reports engagement and video seconds for a view. Upload and ask run together on one
 * background thread with blocking calls, while viewAnswer and updateViews use Retrofit's
 * asynchronous enqueue.
 */
package com.tornevo.core.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;

import java.io.IOException;
import java.io.InputStream;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instant doubts: uploads the photo of a question, asks it by the image's address, and opens the
 * answer of the matched question the user picks; the time spent on the answer is reported
 * afterwards.
 */
public class InstantDoubtsViewModel extends ViewModel {
    public void uploadImageByApi(UploadImageActivity activity, InputStream stream, String extension, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        // The MIME type is looked up on the calling thread before the worker starts. getType may
        // return null, and then the upload is sent with no content type.
        String type = activity.getContentResolver().getType(uri);
        new Thread(() -> {
            try {
                String fileUrl = ImageHelperViewModel.upload(ImageHelperViewModel.read(stream), extension, type);
                // The ask runs only after the upload has succeeded, because it needs the stored
                // file address; an IOException from the upload skips it.
                InstantDoubtsResponse asked = ApiConfig.getApi().postDoubtnutAsk(fileUrl).execute().body();
                if (asked == null || asked.getStatus() != 200) {
                    // A refused ask is thrown like a network error, so a single catch reports both
                    // upload and ask problems, and a null message falls back to the no-connection
                    // text.
                    throw new IOException(asked == null ? null : asked.getMessage());
                }
                main.post(() -> activity.onQuestionsFound(asked.getData()));
            } catch (IOException e) {
                main.post(() -> activity.onUploadFailed(e.getMessage() == null
                        ? activity.getString(R.string.no_internet_connection) : e.getMessage()));
            }
        }).start();
    }

    /** Opens the answer of the matched question picked for the asked image (parentId). */
    public void viewAnswer(UploadImageActivity activity, String parentId, String questionId) {
        ApiConfig.getApi().postDoubtnutViewAnswer(parentId, questionId).enqueue(new Callback<InstantDoubtsAnswerResponse>() {
            @Override
            public void onResponse(Call<InstantDoubtsAnswerResponse> call, Response<InstantDoubtsAnswerResponse> response) {
                InstantDoubtsAnswerResponse viewed = response.body();
                if (viewed == null || viewed.getStatus() != 200) {
                    // An empty or refused answer goes through onFailure, so it shows the same
                    // toast as a transport error.
                    onFailure(call, new IOException(viewed == null ? null : viewed.getMessage()));
                } else {
                    activity.onDoubtAsked(viewed.getData());
                }
            }

            @Override
            public void onFailure(Call<InstantDoubtsAnswerResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage() == null ? activity.getString(R.string.no_internet_connection) : t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void updateViews(String viewId, long engageSeconds, long videoSeconds) {
        // The seconds are sent as decimal strings. Both callbacks are empty, so the outcome of the
        // report is never looked at.
        ApiConfig.getApi().postDoubtNutUpdateView(viewId, String.valueOf(engageSeconds), String.valueOf(videoSeconds))
                .enqueue(new Callback<InstantDoubtsUpdateViewResponseModel>() {
            @Override
            public void onResponse(Call<InstantDoubtsUpdateViewResponseModel> call, Response<InstantDoubtsUpdateViewResponseModel> response) {
            }

            @Override
            public void onFailure(Call<InstantDoubtsUpdateViewResponseModel> call, Throwable t) {
            }
        });
    }
}
