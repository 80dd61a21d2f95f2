/*
 * Loads one course by the "id" extra, draws it with CourseFlow.showCourse and sends its single
 * click to open(), which takes the first branch that fits: bought, add-ons, book, study material,
 * then a plain payment sheet. The book and study-material proceed buttons first store the user's
 * choice in isSought or QUALITY. showCourseDialogue then passes both fields to
 * AppUtils.showCoursePayment. The add-on sheet and onUpSellSelectionChanged share
 * upSellSelectedItems, which CourseFlow.select keeps in step with the ticks.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import app.listeners.MainActivity2;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseUpSellModel;

import java.util.List;

import app.click.UpSellAdapter;
import app.listeners.FolderBookSelectionClickListener;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * A folder course's page in the new style, for the course of the "id" extra (a feed post, a slider
 * or a notification) as get/course_by_id sends it: a bought course opens its contents; buying
 * offers the add-ons, the book or the study material
 * first.
 */
public class FolderNewCourseDetailActivity extends MainActivity2 implements UpSellAdapter.UpSellSelectionListener {
    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    /**
     * Created once with the activity and handed to every add-on sheet opened on this screen, so
     * ticks made in one sheet are still in the map when a later sheet opens.
     */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    /**
     * Set to 1 only by the book sheet's proceed button and passed as the last argument of
     * showCoursePayment; it keeps its value for the rest of the activity's life.
     */
    public int isSought;
    /**
     * Set to 1 only by the study-material sheet's proceed button and passed as the third argument
     * of showCoursePayment.
     */
    public int QUALITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedPreferences = AppUtils.getAppPreferences(this);
        ApiConfig.getApi().getCourseById(getIntent().getStringExtra("id")).enqueue(new ListCallback<CourseResponseModel, CourseModel>(this) {
            @Override
            protected void onList(List<CourseModel> courses) {
                // Only the first course of the response is shown and acted on.
                CourseModel course = courses.get(0);
                CourseFlow.showCourse(findViewById(android.R.id.content), course, v -> open(course));
            }
        });
    }

    private void open(CourseModel course) {
        // isPaid is compared as the string "1". The branch order means a course with add-ons never
        // reaches its book or study-material sheet, and one with a book never reaches its
        // study-material sheet.
        if ("1".equals(course.getIsPaid())) {
            CourseFlow.openBought(this, course);
        } else if (CourseFlow.hasUpSells(course)) {
            upSellDialog = CourseFlow.showUpSells(this, course, this, upSellSelectedItems, new ItemClickDispatcher(this, course, 7));
        } else if (AppUtils.hasBook(course)) {
            BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, course);
            // Skip goes to FolderBookSelectionClickListener, while proceed records the book choice
            // before the payment sheet opens.
            bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(new FolderBookSelectionClickListener(bookSelectionDialog, this, course));
            bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(v -> {
                bookSelectionDialog.dismiss();
                isSought = 1;
                showCourseDialogue(course, null);
            });
        } else if (AppUtils.hasStudyMaterial(course)) {
            BottomSheetDialog bookSelectionDialog = CourseFlow.showStudyMaterial(this, course);
            bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(new FolderBookSelectionClickListener(this, bookSelectionDialog, course));
            bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(v -> {
                bookSelectionDialog.dismiss();
                QUALITY = 1;
                showCourseDialogue(course, null);
            });
        } else {
            buyCourse(course, null);
        }
    }

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }

    /**
     * Shows the course's payment sheet, with its book when one was chosen (isSought 1) and its
     * study material when chosen (QUALITY 1).
     */
    public void showCourseDialogue(CourseModel course, Object extra) {
        // Example: after proceed on the book sheet, QUALITY is 0 and isSought is 1, so this calls
        // showCoursePayment(this, course, 0, 1).
        AppUtils.showCoursePayment(this, course, QUALITY, isSought);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        // Each tick or untick updates the map under the add-on's id, carrying its discount price.
        CourseFlow.select(upSellSelectedItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
