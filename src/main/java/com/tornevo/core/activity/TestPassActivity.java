/*
 * Shows a test pass whose purchase starts from the buy button, handled by a ClickDispatcher as
 * kind 4. The pass id, app preferences, payment view model and billing helper are kept in fields
 * set in onCreate. As CustomPaymentListener and DiscountView it receives callbacks: a forwarded
 * custom order goes to onOrderSubmitted, QR scanning opens ScanQRActivity, coupon results, network
 * failures and messages become short toasts, and the other callbacks have empty bodies.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.listeners.MainActivity2;
import app.listeners.ClickDispatcher;
import app.prinovex.PlayBillingHelper;
import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;
import app.view.CustomPaymentListener;
import app.view.DiscountView;

/**
 * The test pass whose id is the "id" extra, with a button that opens its payment sheet.
 */
public class TestPassActivity extends MainActivity2 implements CustomPaymentListener, DiscountView {
    public int testPassId;
    public SharedPreferences sharedPreferences;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_pass);
        // A missing "id" extra gives 0.
        testPassId = getIntent().getIntExtra("id", 0);
        sharedPreferences = AppUtils.getAppPreferences(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // The helper receives this activity in both of its arguments.
        playBillingHelper = new PlayBillingHelper(this, this);
        findViewById(R.id.buy_button).setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        // The order is handed on unchanged.
        onOrderSubmitted(customOrderModel);
    }

    @Override
    public void openScanQr() {
        startActivity(new Intent(this, ScanQRActivity.class));
    }

    /**
     * The empty discount, retry, loading and other callbacks leave the screen as it is.
     */
    @Override
    public void onDiscountEmpty() {
    }

    @Override
    public void onDiscountRetry() {
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // A null discount means the coupon was not accepted; any other value reports it applied.
        Toast.makeText(this, discountModel == null ? R.string.invalid_coupon : R.string.coupon_applied_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void openCourse(CourseModel courseModel, String itemId, String itemType) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showRetry() {
        // A retry request only tells the user there is no connection.
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
