package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.view.CourseCollectionView;
import app.view.CourseDetailView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the folder courses page by page and keeps the selected folder course, as JSON in
 * preferences under "SELECTED_FOLDER_COURSE", where the course screens read it.
 */
public class FolderCourseViewModel extends AndroidViewModel {

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedCourse(CourseModel course) {
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
    }

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
    }

    /**
     * Lists the featured folder courses; none, or no answer, gives the view an empty list.
     */
    public void fetchFeaturedCourses(CourseCollectionView view) {
        ApiConfig.getApi().getFeaturedCourseListNewV2().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                FolderCourseResponseModel body = response.body();
                view.setCourseItems(body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<CourseModel>());
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                view.setCourseItems(new ArrayList<CourseModel>());
            }
        });
    }

    /**
     * Asks for the folder courses from the offset start, with the folder filter a tile or the
     * bottom menu stored under NEW_COURSE_FILTER; the view gets the page and its size, by
     * which it moves its offset on.
     */
    public void getFolderCourses(CourseDetailView view, int start) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        String filter = AppUtils.getAppPreferences(getApplication()).getString("NEW_COURSE_FILTER", "");
        if (!AppUtils.isNullOrEmpty(filter)) {
            params.put("filter", filter);
        }
        ApiConfig.getApi().getSubfolderCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                List<CourseModel> courses = body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<>();
                view.setCoursesPaged(courses, courses.size());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.setCoursesPaged(new ArrayList<CourseModel>(), 0);
            }
        });
    }
}
