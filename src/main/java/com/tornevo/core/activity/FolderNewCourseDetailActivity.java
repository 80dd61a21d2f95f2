package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;

/**
 * A folder course's detail screen in the new style, from which the course is bought.
 */
public class FolderNewCourseDetailActivity extends AppCompatActivity {
    public int isSought;
    public int QUALITY;

    /**
     * Shows the course's payment sheet.
     */
    public void showCourseDialogue(CourseModel course, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
