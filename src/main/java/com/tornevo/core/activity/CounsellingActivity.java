/*
 * Lists the counselling offers that CounsellingViewModel.getCounsellingList delivers, in a
 * CounsellingAdapter under the counselling title. onCreate also prepares the app preferences, a
 * CustomPaymentViewModel and a PlayBillingHelper bound to this activity. A custom order forwarded
 * by a listener goes to onOrderSubmitted. A QR scan request opens ScanQRActivity, and showToast
 * gives a short toast.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;


import com.qadumq.rogwxgop.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import app.listeners.MainActivity2;
import app.click.CounsellingAdapter;
import app.prinovex.PlayBillingHelper;
import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;
import app.view.CustomPaymentListener;
import app.view.DiscountView;

/**
 * The counselling offers that get/counsellinglist sends.
 */
public class CounsellingActivity extends MainActivity2 implements CustomPaymentListener, DiscountView {
    public SharedPreferences sharedPreferences;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_list);
        sharedPreferences = AppUtils.getAppPreferences(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // This activity is passed twice, as the helper's context and as its listener.
        playBillingHelper = new PlayBillingHelper(this, this);
        ((TextView) findViewById(R.id.title)).setText(R.string.counselling);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        CounsellingAdapter adapter = new CounsellingAdapter(this);
        list.setAdapter(adapter);
        // Each delivery replaces the adapter's items wholesale, and a full redraw follows.
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingList(offers -> {
            adapter.items = offers;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        // The order passes unchanged to onOrderSubmitted.
        onOrderSubmitted(customOrderModel);
    }

    @Override
    public void openScanQr() {
        // Starts ScanQRActivity with no extras.
        startActivity(new Intent(this, ScanQRActivity.class));
    }

    @Override
    public void onDiscountEmpty() {
    }

    @Override
    public void onDiscountRetry() {
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void openCourse(CourseModel course, String courseId, String type) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel order) {
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
    }
}
