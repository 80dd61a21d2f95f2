package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.listeners.ActionClickListener;
import app.listeners.SwitchClickListener;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.CourseFlow;
import retrofit2.Call;

/**
 * Linked courses under the "title" extra, from get/linked_course_list; a course with a book
 * offers it before the payment sheet.
 */
public class LinkedCourseActivity extends CourseListActivity {
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public int selectionMode;

    @Override
    protected void showContent() {
        showCourses(ApiConfig.getApi().getLinkedCourseLists("0"));
    }

    /**
     * Buys the chosen course, with its book when one was chosen (selectionMode 1), by showing its
     * payment sheet.
     */
    public void showCourse(CourseModel course) {
        AppUtils.showCoursePayment(this, course, 0, selectionMode);
    }

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void buy(CourseModel course) {
        if (AppUtils.hasBook(course)) {
            BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, course);
            bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(new SwitchClickListener(bookSelectionDialog, this, course, 2));
            bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(v -> {
                bookSelectionDialog.dismiss();
                selectionMode = 0;
                showCourse(course);
            });
        } else {
            startPurchase(course);
        }
    }

    @Override
    protected View.OnClickListener upSellBuy(CourseModel course) {
        return new ActionClickListener(this, course, 5);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        CourseFlow.select(upSellItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
