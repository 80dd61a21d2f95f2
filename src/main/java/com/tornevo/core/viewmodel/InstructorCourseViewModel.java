/*
 * Loads one instructor's courses and gives them to the student course fragment, or shows a toast
 * when the server refuses or cannot be reached.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CourseResponseModel;

import app.network.api.ApiConfig;
import app.ui.fragment.StudentCourseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The courses of one instructor, from the server.
 */
public class InstructorCourseViewModel extends ViewModel {

    public void getInstructorCourses(StudentCourseFragment view, String instructorId) {
        ApiConfig.getApi().getCourseByTeacherId(instructorId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // The answer can arrive after the fragment has been detached. Fragment.getString
                // throws when no context is attached, so the answer is dropped in that case.
                if (!view.isAdded()) {
                    return;
                }
                CourseResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    view.setCourses(body.getData());
                } else {
                    // A body with a status other than 200, or with null data, shows the server's
                    // message; only a missing body falls back to the no-connection text.
                    view.showToast(body == null ? view.getString(com.qadumq.rogwxgop.R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                // The same attachment check applies here, because getString below needs an
                // attached fragment.
                if (!view.isAdded()) {
                    return;
                }
                view.showToast(view.getString(com.qadumq.rogwxgop.R.string.no_internet_connection));
            }
        });
    }
}
