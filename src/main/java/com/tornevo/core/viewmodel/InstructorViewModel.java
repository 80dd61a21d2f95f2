/*
 * Fetches teachers for two screens. getTeachers and searchTeachers share the Answer callback,
 * which gives the teacher data to an InstructorSearchView, while getFaculty has its own callback
 * for a FacultyView. Every path turns a refusal or a failed request into a toast through refused,
 * using the server's message when there is one.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.InstructorResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.view.BaseView;
import app.view.FacultyView;
import app.view.InstructorSearchView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teachers from the server: the list, a search over their names, and the faculty.
 */
public class InstructorViewModel extends ViewModel {

    public void getTeachers(InstructorSearchView view) {
        // The list is always requested from offset 0, so only the first page is loaded here.
        ApiConfig.getApi().getTeacherList("0").enqueue(new Answer<>(view));
    }

    public void searchTeachers(InstructorSearchView view, String term) {
        ApiConfig.getApi().getSearchTeacher(term).enqueue(new Answer<>(view));
    }

    public void getFaculty(FacultyView view) {
        Map<String, String> params = new HashMap<>();
        // The faculty list also starts at offset 0 and asks for no other page.
        params.put("start", "0");
        ApiConfig.getApi().getInstructors(params).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                FacultyResponseModel body = response.body();
                if (body != null && body.getStatus() == 200) {
                    view.setFaculty(body.getData());
                } else {
                    refused(view, body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                refused(view, null);
            }
        });
    }

    /**
     * A null message, which comes from a missing body or a transport failure, becomes the app's
     * no-connection string.
     */
    private static void refused(BaseView view, String message) {
        view.showToast(message == null ? AppUtils.getResourceString(R.string.no_internet_connection) : message);
    }

    /** Hands the teachers of the list or of a search to the view. */
    private static final class Answer<T extends InstructorResponseModel> implements Callback<T> {
        private final InstructorSearchView view;

        Answer(InstructorSearchView view) {
            this.view = view;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // T is bounded by InstructorResponseModel, so getStatus and getData are available for
            // whichever response type each teacher call declares.
            T body = response.body();
            if (body != null && body.getStatus() == 200) {
                view.setInstructorResults(body.getData());
            } else {
                refused(view, body == null ? null : body.getMessage());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            refused(view, null);
        }
    }
}
