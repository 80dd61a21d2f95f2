package com.tornevo.core.activity;

import app.ui.AppUtils;
import android.util.ArrayMap;
import android.content.SharedPreferences;
import android.app.Dialog;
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
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.PaymentViewModel;
import app.prinovex.PriceHelper;

/**
 * Paid courses under the "title" extra: lists the courses get/courselist sends, or with the
 * "is_paid_free_course" extra those get/freecourselist sends, one row each.
 */
public class CourseActivity extends AppCompatActivity {
    public PaymentViewModel paymentViewModel;
    public final PriceHelper priceHelper = new PriceHelper();
    public final PaymentViewModel.PaymentCallback paymentCallback = message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, int studyMaterial, int book, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.courses));
        Call<CourseResponseModel> courses = getIntent().getBooleanExtra("is_paid_free_course", false)
                ? ApiConfig.getApi().getFreeCourseList() : ApiConfig.getApi().getCourseList();
        courses.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(CourseActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (CourseModel item : body.getData()) {
                    rows.add(item.getCourseName());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(CourseActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                Toast.makeText(CourseActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
