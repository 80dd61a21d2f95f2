package com.tornevo.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks a coupon with the server and keeps the discount it gives.
 */
public class DiscountViewModel extends ViewModel {
    public DiscountModel discountModel;

    public void resetDiscountModel() {
        discountModel = null;
    }

    /**
     * Coupons are always offered; the server decides whether a code is valid.
     */
    public boolean isDiscountEnabled() {
        return true;
    }

    /**
     * Sends the coupon; an accepted one is kept as discountModel. The server's message is shown
     * either way.
     */
    public void discount(Context context, DiscountRequestModel request) {
        ApiConfig.getApi().getDiscountCoupon(request.getCouponCode(), request.getUserId(), request.getItemType(),
                request.getItemId(), null, null).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                DiscountResponseModel body = response.body();
                if (body == null) {
                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (body.getStatus() == 200) {
                    discountModel = body.getData();
                }
                Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
