package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import app.ui.AppUtils;
import android.util.ArrayMap;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The folder-level courses screen, under the "title" extra.
 */
public class FolderLevelCoursesActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of the course. */
    public void purchaseCourse(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.courses));
    }
}
