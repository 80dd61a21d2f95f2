package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.network.api.ApiConfig;
import app.ui.AppUtils;

/**
 * The free folder courses screen, under the "title" extra: the courses get/freecourselist sends
 * (no first-commit line names its source). A course the user has opens its contents; another one
 * is taken through the payment sheet.
 */
public class FolderFreeCourseActivity extends CourseListActivity {
    @Override
    protected void showContent() {
        showCourses(ApiConfig.getApi().getFreeCourseList());
    }

    @Override
    protected void buy(CourseModel course) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected View.OnClickListener upSellBuy(CourseModel course) {
        return v -> {
            upSellDialog.dismiss();
            buy(course);
        };
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
    }
}
