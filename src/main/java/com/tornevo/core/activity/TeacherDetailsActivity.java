package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DiscountViewModel;

/**
 * A teacher's screen, where a course of the teacher is bought with an optional coupon.
 */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Context context;
    public DiscountViewModel discountViewModel;
    public LinearLayout couponLayout;
    public EditText couponText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        discountViewModel = new ViewModelProvider(this).get(DiscountViewModel.class);
    }
}
