package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;
import android.app.Dialog;

/**
 * The paid-courses screen in the Exampur style, where a course option is chosen and bought.
 */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, int studyMaterial, int book, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }

    public Dialog phoneNumberDialog;
    public int selectedPosition;

    /**
     * Opens the chosen option of a course by showing the course's payment sheet.
     */
    public void openCourse(CourseModel course, int studyMaterial, int position, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
