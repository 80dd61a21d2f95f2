package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;

/**
 * The contents of the folder course kept as JSON in preferences under "SELECTED_FOLDER_COURSE".
 */
public class FolderCourseTabContentsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        CourseModel courseModel = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        ((TextView) findViewById(R.id.title)).setText(courseModel != null ? courseModel.getCourseName() : getString(R.string.courses));
    }
}
