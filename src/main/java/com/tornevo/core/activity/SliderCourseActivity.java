package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import app.listeners.MainActivity2;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.SliderCourseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.click.UpSellAdapter;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * Shows the course whose id is the "id" extra, as get/course_by_id sends it. Its button opens the
 * course when it is bought; otherwise it offers the course's add-ons or book, then the payment
 * sheet.
 */
public class SliderCourseActivity extends MainActivity2 implements UpSellAdapter.UpSellSelectionListener {
    public CourseModel course;

    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedPreferences = AppUtils.getAppPreferences(this);
        Map<String, String> query = new HashMap<>();
        query.put("id", getIntent().getStringExtra("id"));
        ApiConfig.getApi().getCourseByIdFromSlider(query).enqueue(new ListCallback<SliderCourseResponse, CourseModel>(this) {
            @Override
            protected void onList(List<CourseModel> courses) {
                if (!courses.isEmpty()) {
                    course = courses.get(0);
                    CourseFlow.showCourse(findViewById(android.R.id.content), course, new ClickDispatcher(new SliderCoursePurchaseHandler(SliderCourseActivity.this), 0));
                }
            }
        });
    }

    /** Starts buying the shown course by showing its payment sheet, with its book when chosen (1). */
    public void startPurchase(int book, int studyMaterial, Object extra) {
        AppUtils.showCoursePayment(this, course, studyMaterial, book);
    }

    /**
     * Opens the course when it is bought; otherwise shows its add-ons, or its book, before the
     * payment sheet.
     */
    public void openCourse(CourseModel courseModel, String itemId, String itemType) {
        if ("1".equals(courseModel.getIsPaid())) {
            CourseFlow.openBought(this, courseModel);
        } else if (CourseFlow.hasUpSells(courseModel)) {
            upSellDialog = CourseFlow.showUpSells(this, courseModel, this, new ArrayMap<>(), upSellBuy());
        } else if (AppUtils.hasBook(courseModel)) {
            BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, courseModel);
            bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(new ActionClickListener(this, bookSelectionDialog, 7));
            bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(v -> {
                bookSelectionDialog.dismiss();
                startPurchase(0, 0, null);
            });
        } else {
            startPurchase(0, 0, null);
        }
    }

    /** The add-on sheet's buy button. */
    protected View.OnClickListener upSellBuy() {
        return new ItemClickDispatcher(this, course, 10);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        CourseFlow.select(upSellSelectedItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
