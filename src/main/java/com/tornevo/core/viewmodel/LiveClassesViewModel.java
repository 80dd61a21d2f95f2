package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a course's live and upcoming classes and tells the asking screen whether they came.
 */
public class LiveClassesViewModel extends ViewModel {

    public void fetchDanceLiveClasses(Listener listener, int start, String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        map.put("course_id", courseId);
        ApiConfig.getApi().getLiveUpcomingCourseClass(map).enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                listener.onLiveClassesLoaded(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                listener.onLiveClassesLoaded(false);
            }
        });
    }

    public void getLiveAndUpcomingVideos(String courseId, Listener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        ApiConfig.getApi().getLiveMyCourseUpcoming(map).enqueue(new Callback<LiveMyCourseResponse>() {
            @Override
            public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                listener.onLiveClassesLoaded(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                listener.onLiveClassesLoaded(false);
            }
        });
    }

    public interface Listener {
        void onLiveClassesLoaded(boolean loaded);
    }
}
