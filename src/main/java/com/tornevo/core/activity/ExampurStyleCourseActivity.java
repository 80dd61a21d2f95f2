package com.tornevo.core.activity;

import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.listeners.ActionClickListener;
import app.listeners.CourseOptionClickListener;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * The paid courses (get/courselist) in the Exampur style: a picked course shows its options
 * sheet, where the course is opened or bought, or a call back is requested.
 */
public class ExampurStyleCourseActivity extends CourseListActivity {
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public Dialog phoneNumberDialog;
    public int selectedPosition;

    @Override
    protected void showContent() {
        showCourses(ApiConfig.getApi().getCourseList());
    }

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, int studyMaterial, int book, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }

    /** The course's options: the course itself, and a call back. */
    @Override
    public void onCourseSelected(CourseModel course) {
        BottomSheetDialog options = new BottomSheetDialog(this, R.style.SheetDialog);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView option = new TextView(this);
        option.setText(course.getCourseName());
        option.setOnClickListener(new CourseOptionClickListener(this, options, course, 0));
        Button call = new Button(this);
        call.setText(R.string.enter_phone_number);
        call.setOnClickListener(v -> {
            options.dismiss();
            requestCall();
        });
        rows.addView(option);
        rows.addView(call);
        options.setContentView(rows);
        options.show();
    }

    /** Asks for the phone number to call back on. */
    private void requestCall() {
        phoneNumberDialog = new Dialog(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText phone = new EditText(this);
        phone.setHint(R.string.enter_phone_number);
        Button submit = new Button(this);
        submit.setText(R.string.submit);
        submit.setOnClickListener(new ActionClickListener(this, phone, 3));
        form.addView(phone);
        form.addView(submit);
        phoneNumberDialog.setContentView(form);
        phoneNumberDialog.show();
    }

    /**
     * Opens the chosen option of a course: its contents when it is bought, otherwise its purchase.
     */
    public void openCourse(CourseModel course, int studyMaterial, int position, Object extra) {
        if ("1".equals(course.getIsPaid())) {
            CourseFlow.openBought(this, course);
        } else {
            onBuyNowClicked(course);
        }
    }

    @Override
    protected void buy(CourseModel course) {
        buyCourse(course, 0, 0, null);
    }

    @Override
    protected View.OnClickListener upSellBuy(CourseModel course) {
        return new ItemClickDispatcher(this, course, 4);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        CourseFlow.select(upSellSelectedItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}
