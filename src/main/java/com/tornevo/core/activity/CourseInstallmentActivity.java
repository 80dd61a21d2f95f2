package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUtils;

/**
 * The installments of the "course" extra, from which the chosen installments are bought.
 */
public class CourseInstallmentActivity extends AppCompatActivity {
    public CourseModel courseModel;
    public CourseModel selectedCourse;
    public List<CourseInstallationModel> selectedInstallments;
    public int selectedInstallmentNo;
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        sharedPreferences = AppUtils.getAppPreferences(this);
        courseModel = (CourseModel) getIntent().getSerializableExtra("course");
        selectedCourse = courseModel;
        selectedInstallments = new ArrayList<>();
        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        List<String> rows = new ArrayList<>();
        if (courseModel.getInstallationModels() != null) {
            for (CourseInstallationModel installment : courseModel.getInstallationModels()) {
                rows.add(String.valueOf(installment.getInsNo()));
            }
        }
        ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Starts buying the course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }

    public void purchaseCourse(CourseModel course) {
        startPurchase(course);
    }
}
