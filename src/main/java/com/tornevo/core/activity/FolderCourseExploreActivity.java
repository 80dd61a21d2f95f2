package com.tornevo.core.activity;

import android.os.Bundle;

import app.listeners.MainActivity2;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import java.util.List;

import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.ui.AppUtils;
import app.ui.fragment.CourseDetailFragment;

/**
 * A folder course in the new style, on its page (CourseDetailFragment): the course of the "id"
 * extra (a slider or notification) as get/course_by_id sends it, or else the one kept as JSON in
 * preferences under "SELECTED_FOLDER_COURSE".
 */
public class FolderCourseExploreActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            showCourse(new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class));
        } else {
            ApiConfig.getApi().getCourseById(id).enqueue(new ListCallback<CourseResponseModel, CourseModel>(this) {
                @Override
                protected void onList(List<CourseModel> courses) {
                    showCourse(courses.get(0));
                }
            });
        }
    }

    private void showCourse(CourseModel course) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("course", course);
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
