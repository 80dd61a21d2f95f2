package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;

/**
 * The paid-courses screen in the Exampur style, where a course option is chosen and bought.
 */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public int selectedPosition;

    /**
     * Opens the chosen option of a course by showing the course's payment sheet.
     */
    public void openCourse(CourseModel course, int studyMaterial, int position, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
