/*
 * Hosts CategoryFragment under the tag "GOOGLE_DRIVE_CATEGORIES" and serves as the host for
 * GoogleDriveAdapter's callbacks. selectCourse records the chosen course. openCourse and
 * openFolderCourse open it only when it is paid, by finding it by id in the courses list and
 * starting WebViewActivity with its link and title. A Razorpay payment error shows
 * PaymentFailedDialog.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.GoogleDriveAdapter;
import app.ui.PaymentFailedDialog;
import fragment.CategoryFragment;

/**
 * Google Drive courses by category; a paid course opens its drive link, others can be bought.
 */
public class GoogleDriveCourseActivity extends AppCompatActivity implements GoogleDriveAdapter.SelectionListener,
        GoogleDriveAdapter.CourseHost, GoogleDriveAdapter.FolderHost, PaymentResultListener {
    public Dialog requestCallDialog;
    public CustomPaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    public int itemType;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /**
     * openCourse(id, parentId) looks only in this list, so a course is opened only if it is
     * present here.
     */
    public final List<GoogleDriveCourseModel> courses = new ArrayList<>();
    /**
     * Null until selectCourse runs; while it is null, openCourse does nothing.
     */
    public GoogleDriveCourseModel selectedCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        discountViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // The fragment is added only on a first start; on recreation the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new CategoryFragment(), "GOOGLE_DRIVE_CATEGORIES").commit();
        }
    }

    /** Checkout ended without a payment. */
    @Override
    public void onPaymentError(int code, String response) {
        new PaymentFailedDialog(this, this).show();
    }

    @Override
    public void selectCourse(GoogleDriveCourseModel courseModel) {
        selectedCourse = courseModel;
    }

    @Override
    public void openCourse() {
        // Opens only when the selected course's isPaid is the string "1", always passing "0" as
        // the parent id.
        if (selectedCourse != null && "1".equals(selectedCourse.getIsPaid())) {
            openCourse(selectedCourse.getId(), "0");
        }
    }

    @Override
    public void openFolderCourse() {
        // Folder courses take the same path as plain courses.
        openCourse();
    }

    /** Opens the drive link of the bought course with this id. */
    public void openCourse(String id, String parentId) {
        for (GoogleDriveCourseModel course : courses) {
            // The first course with a matching id is opened and the loop returns; if no course
            // matches, nothing happens.
            if (id.equals(course.getId())) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", course.getLink());
                intent.putExtra("title", course.getTitle());
                startActivity(intent);
                return;
            }
        }
    }
}
