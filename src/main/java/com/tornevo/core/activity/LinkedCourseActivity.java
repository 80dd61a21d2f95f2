package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Dialog;
import android.content.SharedPreferences;
import com.tornevo.core.model.CourseUpSellModel;
import app.ui.AppUtils;

/**
 * Linked courses under the "title" extra: lists the courses get/linked_course_list sends, one row
 * each.
 */
public class LinkedCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayList<CourseUpSellModel> upSellItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.linked_courses));
        ApiConfig.getApi().getLinkedCourseLists("0").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(LinkedCourseActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (CourseModel item : body.getData()) {
                    rows.add(item.getCourseName());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(LinkedCourseActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                Toast.makeText(LinkedCourseActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public int selectionMode;

    /**
     * Starts buying the chosen course by showing its payment sheet.
     */
    public void showCourse(CourseModel course) {
        app.ui.AppUtils.showCoursePayment(this, course);
    }

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }
}
