package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.model.AllConceptsResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the concepts of a paid course's topic and tells the concept screen when they arrive.
 */
public class ConceptViewModel extends ViewModel {

    public void getAllConcepts(String courseId, String subjectId, String topicId, PaidCourseConceptActivity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("subject_id", subjectId);
        map.put("topic_id", topicId);
        ApiConfig.getApi().getAllConceptFromLiveCourse(map).enqueue(new Callback<AllConceptsResponse>() {
            @Override
            public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                activity.onConceptsLoaded(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                activity.onConceptsLoaded(false);
            }
        });
    }
}
