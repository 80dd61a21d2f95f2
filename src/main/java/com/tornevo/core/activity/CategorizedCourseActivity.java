/*
 * Lists course categories with CourseCategoryListFragment in place of CourseListActivity's own
 * list. Buying a course shows its payment sheet through AppUtils.showCoursePayment. Up-sell
 * buttons get an ActionClickListener. Ticking or unticking an up-sell item records its discount
 * price in upSellItems through CourseFlow.select.
 */
package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.view.View;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.listeners.ActionClickListener;
import app.ui.AppUtils;
import app.ui.CourseFlow;
import app.ui.fragment.CourseCategoryListFragment;

/**
 * Categorized courses: the course categories, and a picked category's courses, each of which
 * opens or is bought here.
 */
public class CategorizedCourseActivity extends CourseListActivity {
    /**
     * Holds the up-sell items currently chosen, keyed by item id, with their discount price.
     */
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();

    @Override
    protected void showContent() {
        setContentView(R.layout.activity_google_drive_course);
        // The category fragment fills the layout container.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, new CourseCategoryListFragment()).commit();
    }

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course, int studyMaterial, int book, Object extra) {
        // Only the course is used; studyMaterial, book and extra do not change the sheet.
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void buy(CourseModel course) {
        // A plain buy passes no study material, book or extra.
        startPurchase(course, 0, 0, null);
    }

    @Override
    protected View.OnClickListener upSellBuy(CourseModel course) {
        // Each up-sell button gets its own listener for its course, with code 0.
        return new ActionClickListener(this, course, 0);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        // Adds or drops the item's entry in upSellItems, depending on isSelected.
        CourseFlow.select(upSellItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
