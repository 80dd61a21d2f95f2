package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;
import java.util.List;
import java.util.ArrayList;
import com.tornevo.core.model.SocialLinksModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.PaymentResponse;

import app.network.api.ApiConfig;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.BaseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's server calls: free purchases, broker-id purchases, leads and the stored configuration.
 */
public class DashboardViewModel extends ViewModel {
    public final List<SocialLinksModel> socialLinks = new ArrayList<>();

    /** The help links (WhatsApp, phone, mail) the home screen holds. */
    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    public ConfigurationModel getConfigurationModel() {
        return AppConfig.INSTANCE.getConfiguration();
    }

    /**
     * Records an item made free for the user; the server ties it to the coupon the user checked
     * for it, and its answer decides the outcome.
     */
    public void addFreePurchase(BaseView view, String itemId, String itemType) {
        view.showLoading();
        String pricingPlanId = AppUtils.getAppPreferences(Appx.context).getString("COURSE_SELECTED_PRICE_PLAN_ID", null);
        ApiConfig.getApi().postAddFreePurchase(itemType, itemId, null, pricingPlanId).enqueue(new PurchaseCallback(view));
    }

    /**
     * Sends the broker id for the server to check; the server adds the item only for a valid id.
     */
    public void addPurchaseThroughBrokerId(BaseView view, BrokerBodyModel body) {
        view.showLoading();
        ApiConfig.getApi().validateBrokerIdAndAddPurchase(body.getItemType(), body.getItemId(), body.getBrokerId(), body.getBrokerName())
                .enqueue(new PurchaseCallback(view));
    }

    /**
     * Keeps the user's details (the Aadhaar image and its status) as USER_DETAILS, which the
     * Aadhaar gate before a purchase reads.
     */
    public void fetchUserDetails() {
        ApiConfig.getApi().getUserDetails(Integer.parseInt(SessionPrefs.getInstance().getUserId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    AppUtils.getAppPreferences(Appx.context).edit().putString("USER_DETAILS", new Gson().toJson(body.getData())).apply();
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
            }
        });
    }

    public void insertLeads(String remarks, int itemType, int itemId) {
        String userId = new SessionPrefs(Appx.context).getUserId();
        ApiConfig.getApi().insertLeadsData(userId, itemId, itemType, remarks).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Ends the loading state; a status 200 reaches the view's success path, anything else its message.
     */
    private static final class PurchaseCallback implements Callback<CustomResponse> {
        private final BaseView view;

        PurchaseCallback(BaseView view) {
            this.view = view;
        }

        @Override
        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
            view.showEmptyState();
            CustomResponse body = response.body();
            if (body != null && body.getStatus() == 200) {
                view.hideLoading();
            } else {
                view.showToast(body != null ? body.getMessage() : response.message());
            }
        }

        @Override
        public void onFailure(Call<CustomResponse> call, Throwable t) {
            view.showEmptyState();
            view.showRetry();
        }
    }
}
