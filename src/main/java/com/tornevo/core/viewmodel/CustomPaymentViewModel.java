package com.tornevo.core.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.DiscountView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the order being bought and the coupon applied to it, and checks coupons with the server.
 */
public class CustomPaymentViewModel extends ViewModel {
    private CustomOrderModel currentOrderModel;
    private StoreOrderModel currentStoreOrderModel;
    private PaymentDetailsModel paymentDetailsModel;
    private DiscountModel selectedDiscountModel;
    private Dialog paymentSheet;

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    /**
     * Also kept as CURRENT_ORDER_MODEL, where the payment form and the QR payment screen read the
     * order they pay.
     */
    public void setCurrentOrderModel(CustomOrderModel currentOrderModel) {
        this.currentOrderModel = currentOrderModel;
        AppUtils.getAppPreferences(Appx.context).edit().putString("CURRENT_ORDER_MODEL", new Gson().toJson(currentOrderModel)).apply();
    }

    public StoreOrderModel getCurrentStoreOrderModel() {
        return currentStoreOrderModel;
    }

    public void setCurrentStoreOrderModel(StoreOrderModel currentStoreOrderModel) {
        this.currentStoreOrderModel = currentStoreOrderModel;
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return paymentDetailsModel;
    }

    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        this.paymentDetailsModel = paymentDetailsModel;
    }

    /** The payment sheet open for the current order, closed when its purchase is recorded. */
    public Dialog getPaymentSheet() {
        return paymentSheet;
    }

    public void setPaymentSheet(Dialog paymentSheet) {
        this.paymentSheet = paymentSheet;
    }

    public DiscountModel getSelectedDiscountModel() {
        return selectedDiscountModel;
    }

    public void resetDiscountModel() {
        selectedDiscountModel = null;
    }

    /**
     * Coupons are always offered; the server decides whether a code is valid.
     */
    public boolean isDiscountEnabled() {
        return true;
    }

    /**
     * Sends the coupon; an accepted one is kept and shown, a rejected one is shown as null.
     */
    public void applyDiscount(DiscountView view, DiscountRequestModel request) {
        view.onDiscountEmpty();
        couponCheck(request).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                view.onDiscountRetry();
                DiscountResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    selectedDiscountModel = body.getData();
                    view.showDiscount(selectedDiscountModel);
                } else {
                    selectedDiscountModel = null;
                    view.showDiscount(null);
                }
            }

            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                view.onDiscountRetry();
                view.showRetry();
            }
        });
    }

    /**
     * Sends the coupon from a screen without a discount view; an accepted one is kept. The
     * server's message is shown either way.
     */
    public void discount(Context context, DiscountRequestModel request) {
        couponCheck(request).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                DiscountResponseModel body = response.body();
                if (body == null) {
                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedDiscountModel = body.getStatus() == 200 ? body.getData() : null;
                Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The coupon check for the signed-in user and the pricing plan chosen for the item. */
    private static Call<DiscountResponseModel> couponCheck(DiscountRequestModel request) {
        String planId = AppUtils.getAppPreferences(Appx.context).getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        return ApiConfig.getApi().getDiscountCoupon(request.getCouponCode(), SessionPrefs.getInstance().getUserId(), request.getItemType(),
                request.getItemId(), AppUtils.isNullOrEmpty(planId) ? null : planId, null);
    }
}
