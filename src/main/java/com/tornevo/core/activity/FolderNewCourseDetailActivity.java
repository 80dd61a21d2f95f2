package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.content.SharedPreferences;
import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;

/**
 * A folder course's detail screen in the new style, from which the course is bought.
 */
public class FolderNewCourseDetailActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }

    public int isSought;
    public int QUALITY;

    /**
     * Shows the course's payment sheet.
     */
    public void showCourseDialogue(CourseModel course, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
