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

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * A teacher's screen, where a course of the teacher is bought with an optional coupon.
 */
public class TeacherDetailsActivity extends AppCompatActivity {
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
        context = this;
        discountViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    /**
     * Opens a bought course on its course screen.
     */
    public void openPaidCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", courseId);
        startActivity(intent);
    }
}
