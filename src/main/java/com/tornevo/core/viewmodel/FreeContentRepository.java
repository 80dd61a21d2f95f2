package com.tornevo.core.viewmodel;

import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a page of a course's free classes and tells the asking screen whether it came.
 */
public class FreeContentRepository {

    public void getFreeContent(String courseId, Listener listener, int pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("start", String.valueOf(pageIndex));
        ApiConfig.getApi().getYoutubeUpcomingClasses(map).enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
            @Override
            public void onResponse(Call<YoutubeLiveAndUpcomingResponseModel> call, Response<YoutubeLiveAndUpcomingResponseModel> response) {
                listener.onFreeContentLoaded(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<YoutubeLiveAndUpcomingResponseModel> call, Throwable t) {
                listener.onFreeContentLoaded(false);
            }
        });
    }

    public interface Listener {
        void onFreeContentLoaded(boolean loaded);
    }
}
