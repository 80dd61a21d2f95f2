package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import app.listeners.MainActivity2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

import app.click.CourseListAdapter;
import app.click.UpSellAdapter;
import app.network.api.ListCallback;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.CourseFlow;
import retrofit2.Call;

/**
 * A course screen: its courses under the "title" extra, through CourseListAdapter; a bought course
 * opens its contents; buying a course sold in installments opens its installments, and buying
 * another shows the course's add-ons first when it has any, then the payment sheet.
 */
public abstract class CourseListActivity extends MainActivity2 implements CourseListAdapter.CourseSelectionListener,
        UpSellAdapter.UpSellSelectionListener {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public CourseListAdapter adapter;

    /** Shows this screen's courses, through showCourses or a fragment the screen hosts. */
    protected abstract void showContent();

    /** Buys the course without add-ons. */
    protected abstract void buy(CourseModel course);

    /** The add-on sheet's buy button for the course. */
    protected abstract View.OnClickListener upSellBuy(CourseModel course);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = AppUtils.getAppPreferences(this);
        showContent();
    }

    /** Lists the courses the request brings. */
    protected void showCourses(Call<CourseResponseModel> courses) {
        setContentView(R.layout.activity_course_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.courses));
        adapter = new CourseListAdapter(this, true);
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        courses.enqueue(new ListCallback<CourseResponseModel, CourseModel>(this) {
            @Override
            protected void onList(List<CourseModel> items) {
                adapter.updateCourses(items);
            }
        });
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            CourseFlow.openBought(this, course);
        } else {
            onBuyNowClicked(course);
        }
    }

    @Override
    public void onBuyNowClicked(CourseModel course) {
        if (!AppUtils.isEmptyList(course.getInstallationModels())) {
            startActivity(new Intent(this, CourseInstallmentActivity.class).putExtra("course", course));
        } else if (CourseFlow.hasUpSells(course)) {
            upSellDialog = CourseFlow.showUpSells(this, course, this, new ArrayMap<>(), upSellBuy(course));
        } else {
            buy(course);
        }
    }

    /** A course not bought opens its contents when the configuration lets it be viewed. */
    @Override
    public void openCourseExplore(CourseModel course) {
        if (AppConfig.isViewCourseIfNotPurchased()) {
            CourseFlow.openBought(this, course);
        } else {
            onCourseSelected(course);
        }
    }

    @Override
    public void openFolderCourse(CourseModel course) {
        CourseFlow.openBought(this, course);
    }

    @Override
    public void onCouponCleared() {
    }
}
