package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderCourseResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.AppUtils;

/**
 * Shows the course whose id is the "id" extra: its name and price, as get/course_by_id sends them.
 */
public class SliderCourseActivity extends AppCompatActivity {
    public CourseModel course;

    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        Map<String, String> query = new HashMap<>();
        query.put("id", getIntent().getStringExtra("id"));
        ApiConfig.getApi().getCourseByIdFromSlider(query).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
                SliderCourseResponse body = response.body();
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    course = body.getData().get(0);
                    ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                    ((TextView) findViewById(R.id.course_price)).setText(course.getPrice());
                }
            }

            @Override
            public void onFailure(Call<SliderCourseResponse> call, Throwable t) {
            }
        });
    }

    /** Starts buying the shown course by showing its payment sheet. */
    public void startPurchase(int studyMaterial, int book, Object extra) {
        if (course != null) {
            AppUtils.showCoursePayment(this, course);
        }
    }

    /** Starts buying the given course by showing its payment sheet. */
    public void openCourse(CourseModel courseModel, String itemId, String itemType) {
        AppUtils.showCoursePayment(this, courseModel);
    }
}
