package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import app.listeners.MainActivity2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;

import java.util.List;

import app.click.CourseAdapter;
import app.click.UpSellAdapter;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * One level of the folder courses (extra "parent_id", the top level when absent), under the
 * "title" extra: a folder row opens the level below it, a course row buys the course, through its
 * add-on sheet when it has add-ons (proceed: com.amplifyframework.devmenu.ItemClickDispatcher
 * kind 6).
 */
public class FolderLevelCoursesActivity extends MainActivity2 implements CourseAdapter.CourseClickListener, UpSellAdapter.UpSellSelectionListener {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseAdapter adapter;

    /** Shows the payment sheet of the course. */
    public void purchaseCourse(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        sharedPreferences = AppUtils.getAppPreferences(this);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.courses));
        adapter = new CourseAdapter(this);
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        String parentId = getIntent().getStringExtra("parent_id");
        ApiConfig.getApi().getFolderLevelCourses(parentId != null ? parentId : "0").enqueue(new ListCallback<FolderLevelCourseResponseModel, CourseModel>(this) {
            @Override
            protected void onList(List<CourseModel> courses) {
                adapter.setCourses(courses);
            }
        });
    }

    /** A folder row: opens the level below it. */
    @Override
    public void onCourseClicked(CourseModel folder) {
        Intent intent = new Intent(this, FolderLevelCoursesActivity.class);
        intent.putExtra("parent_id", folder.getId());
        intent.putExtra("title", folder.getCourseName());
        startActivity(intent);
    }

    /** A course row: buys it, offering its add-ons first when it has any. */
    @Override
    public void onCourseClick(CourseModel course) {
        if (CourseFlow.hasUpSells(course)) {
            upSellSelectedItems = new ArrayMap<>();
            upSellDialog = CourseFlow.showUpSells(this, course, this, upSellSelectedItems, new ItemClickDispatcher(this, course, 6));
        } else {
            purchaseCourse(course);
        }
    }

    /** The sheet keeps the ticks in upSellSelectedItems. */
    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
    }
}
