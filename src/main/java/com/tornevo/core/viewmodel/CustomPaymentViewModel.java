package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;

import app.network.api.ApiConfig;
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

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    public void setCurrentOrderModel(CustomOrderModel currentOrderModel) {
        this.currentOrderModel = currentOrderModel;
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
        ApiConfig.getApi().getDiscountCoupon(request.getCouponCode(), request.getUserId(), request.getItemType(),
                request.getItemId(), null, null).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                view.onDiscountRetry();
                DiscountResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    selectedDiscountModel = body.getData();
                    view.showDiscount(selectedDiscountModel);
                } else {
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
}
