/*
 * Teacher screen. onCreate lays out the screen, titles it from the "title" extra and adds
 * TeacherCourseFragment for the "teacher_id" extra. The request-call button builds a fresh dialog
 * on each tap, and its submit hands the phone field to an ItemClickDispatcher. openPaidCourse
 * sends a bought course to SliderCourseActivity, which loads it by id.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.MainActivity2;
import app.ui.fragment.TeacherCourseFragment;
import com.qadumq.rogwxgop.R;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * A teacher's screen (extras "teacher_id", "title"): the teacher's courses (TeacherCourseFragment),
 * where a course of the teacher is opened, or bought with an optional coupon; the user can also
 * ask for a call.
 */
public class TeacherDetailsActivity extends MainActivity2 {
    public Context context;
    public CustomPaymentViewModel discountViewModel;
    public LinearLayout couponLayout;
    public EditText couponText;
    public BottomSheetDialog paymentDialog;
    public int itemType;
    public TextView applyCoupon;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public Activity activity = this;
    public Dialog requestCallDialog;
    public View detailsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity both refer to this screen.
        context = this;
        discountViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // The layout must be set before findViewById looks up the request_call button below.
        setContentView(R.layout.activity_teacher_details);
        findViewById(R.id.request_call).setOnClickListener(v -> showRequestCallDialog());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // After a recreation the fragment manager restores the fragment itself, so it is added
        // only on a fresh start; adding it again would replace the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new TeacherCourseFragment(getIntent().getStringExtra("teacher_id")))
                    .commit();
        }
    }

    /** Asks for the user's phone number; the teacher's team calls back on a 10-digit number. */
    private void showRequestCallDialog() {
        requestCallDialog = new Dialog(this);
        requestCallDialog.setContentView(R.layout.request_call_dialog);
        EditText phone = requestCallDialog.findViewById(R.id.phone_number);
        requestCallDialog.findViewById(R.id.submit_request)
                .setOnClickListener(new ItemClickDispatcher(this, phone, this instanceof UpTeacherDetailsActivity ? 15 : 11));
        requestCallDialog.show();
    }

    /**
     * Opens a bought course on its course screen.
     */
    public void openPaidCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        // SliderCourseActivity fetches the course by this id, and for a bought course its button
        // opens it.
        intent.putExtra("id", courseId);
        startActivity(intent);
    }
}
