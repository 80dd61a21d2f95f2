/*
 * Shows a folder course read from preferences with CourseFlow.showCourse and decides what its
 * action does. A bought course opens; otherwise the first that applies of add-ons, book and study
 * material is offered before the payment sheet. The two selection fields are set to 1 when the
 * user proceeds with the book or the study material, and reach AppUtils.showCoursePayment through
 * startPurchase. upSellItems collects the add-ons ticked in the add-on sheet.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import app.listeners.MainActivity2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.click.UpSellAdapter;
import app.listeners.ActionClickListener;
import app.listeners.FolderCourseClickListener;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * A folder course's page in the older style, for the course kept as JSON in preferences under
 * "SELECTED_FOLDER_COURSE": a bought course opens its contents; buying offers the add-ons, the book
 * or the study material first.
 */
public class FolderCourseDetailActivity extends MainActivity2 implements UpSellAdapter.UpSellSelectionListener {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    /**
     * Both selections start at 0 as int fields and are set to 1 only by the proceed buttons below.
     */
    public int courseBookSelection;
    public int itemBookSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedPreferences = AppUtils.getAppPreferences(this);
        CourseModel course = new Gson().fromJson(sharedPreferences.getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        CourseFlow.showCourse(findViewById(android.R.id.content), course, v -> {
            // The branches are tried in order, so a course with add-ons never reaches the book or
            // study-material sheets here, and one with a book never reaches the study-material
            // sheet.
            if ("1".equals(course.getIsPaid())) {
                CourseFlow.openBought(this, course);
            } else if (CourseFlow.hasUpSells(course)) {
                upSellDialog = CourseFlow.showUpSells(this, course, this, upSellItems, new ActionClickListener(this, course, 4));
            } else if (AppUtils.hasBook(course)) {
                BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, course);
                bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(new FolderCourseClickListener(bookSelectionDialog, this, course));
                bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(b -> {
                    bookSelectionDialog.dismiss();
                    // The choice is recorded before startPurchase so the payment sheet receives 1
                    // for the book.
                    courseBookSelection = 1;
                    startPurchase(course, null);
                });
            } else if (AppUtils.hasStudyMaterial(course)) {
                BottomSheetDialog bookSelectionDialog = CourseFlow.showStudyMaterial(this, course);
                bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(new FolderCourseClickListener(this, bookSelectionDialog, course));
                bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(b -> {
                    bookSelectionDialog.dismiss();
                    itemBookSelection = 1;
                    startPurchase(course, null);
                });
            } else {
                startPurchase(course, null);
            }
        });
    }

    /**
     * Starts buying a course by showing its payment sheet, with the book (courseBookSelection 1)
     * or the study material (itemBookSelection 1) when chosen.
     */
    public void startPurchase(CourseModel course, Object extra) {
        // itemBookSelection is passed before courseBookSelection, the order
        // AppUtils.showCoursePayment takes them in.
        AppUtils.showCoursePayment(this, course, itemBookSelection, courseBookSelection);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        // Passes the add-on's id, discount price and tick state to CourseFlow.select along with
        // upSellItems.
        CourseFlow.select(upSellItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
