package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Dialog;
import android.content.SharedPreferences;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CourseModel;
import app.ui.AppUtils;

/**
 * Categorized courses: lists the course categories that get/coursecategories sends, one row each.
 */
public class CategorizedCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayList<CourseUpSellModel> upSellItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.categorized_courses));
        ApiConfig.getApi().getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                CourseCategoriesModel body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(CategorizedCourseActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (CourseCategoryItem item : body.getData()) {
                    rows.add(item.getExamCategory());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(CategorizedCourseActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                Toast.makeText(CategorizedCourseActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course, int studyMaterial, int book, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
