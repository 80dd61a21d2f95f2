/*
 * Keeps the Google Drive course list in LiveData. It is loaded from the server once, and later
 * calls reuse the cached list unless refresh is true; a missing body, a refused answer or a
 * failure publishes null.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Google Drive courses from the server; the list is kept once loaded unless a refresh is asked.
 */
public class GoogleDriveCourseViewModel extends ViewModel {
    public final MutableLiveData<List<GoogleDriveCourseModel>> courses = new MutableLiveData<>();

    public void getAllGDCourses(boolean refresh) {
        // Setting the cached value again makes observers hear it once more, so a screen that asks
        // without refresh still gets its update with no network call.
        if (!refresh && courses.getValue() != null) {
            courses.setValue(courses.getValue());
            return;
        }
        ApiConfig.getApi().getGDCourseList().enqueue(new Callback<GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                GoogleDriveCourseListResponse body = response.body();
                // A missing body or any status other than 200 publishes null, which also empties
                // the cache, so the next call without refresh goes to the server again.
                courses.setValue(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                courses.setValue(null);
            }
        });
    }
}
