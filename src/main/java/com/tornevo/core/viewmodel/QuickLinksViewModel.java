package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkResponseModel;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a page of quick links and hands it to the quick links screen.
 */
public class QuickLinksViewModel extends ViewModel {

    public void getQuickLinks(QuickLinksActivity activity, int start) {
        ApiConfig.getApi().getQuickLinks(start).enqueue(new Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                QuickLinkResponseModel body = response.body();
                if (body != null && body.getData() != null) {
                    activity.quickLinksAdapter.addQuickLinks(body.getData());
                }
            }

            @Override
            public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
            }
        });
    }
}
