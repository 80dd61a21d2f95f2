package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;
import android.app.Dialog;
import android.content.SharedPreferences;
import com.tornevo.core.model.CourseUpSellModel;
import java.util.ArrayList;

/**
 * A folder course's detail screen, from which the course is bought.
 */
public class FolderCourseDetailActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayList<CourseUpSellModel> upSellItems = new ArrayList<>();
    public int courseBookSelection;
    public int itemBookSelection;

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}
