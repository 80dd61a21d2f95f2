/*
 * Requests one video's details by course id, ytFlag and id through the shared Retrofit API and
 * sends the outcome to one of two receivers. A usable answer goes to the RecordListener as a
 * selected record, and anything else goes to the VideoDetailsListener as a message. The call is
 * enqueued, so getVideoDetailsById returns at once and a receiver is called later.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.VideoDetailsResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.view.RecordListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one video's details from the server and hands them on as a record.
 */
public class VideoDetailsViewModel extends ViewModel {

    /** Told when the details could not be had. */
    public interface VideoDetailsListener {
        void onVideoDetailsFailed(String message);
    }

    /**
     * Both callback and listener must be non-null, because the branch that is taken calls its
     * receiver without a check.
     */
    public void getVideoDetailsById(RecordListener callback, String courseId, String ytFlag, String id, VideoDetailsListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("ytFlag", ytFlag);
        map.put("id", id);
        ApiConfig.getApi().getVideoDetailsById(map).enqueue(new Callback<VideoDetailsResponseModel>() {
            @Override
            public void onResponse(Call<VideoDetailsResponseModel> call, Response<VideoDetailsResponseModel> response) {
                VideoDetailsResponseModel body = response.body();
                // Success needs all three: a parsed body, a status of 200 inside that body, and
                // non-null data. An HTTP 200 whose body reports another status still ends in
                // onVideoDetailsFailed.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    callback.onRecordSelected(body.getData());
                } else {
                    // The server's own message from the body comes first. With no body, such as on
                    // an HTTP error, it falls back to the HTTP status text.
                    listener.onVideoDetailsFailed(body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<VideoDetailsResponseModel> call, Throwable t) {
                // Network and conversion failures end here with the throwable's message, which may
                // be null.
                listener.onVideoDetailsFailed(t.getMessage());
            }
        });
    }
}
