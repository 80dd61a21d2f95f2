/*
 * Fetches one page of shorts from a given offset and hands it to a ShortsView. A refusal or a
 * failed call shows a toast instead.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ShortsResponseModel;

import java.util.ArrayList;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.view.ShortsView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shorts from the server, a page at a time from an offset.
 */
public class ShortsViewModel extends ViewModel {

    public void getShorts(ShortsView view, int start) {
        // No paging state is kept here, so the caller passes each page's offset. The offset is
        // sent as a string.
        ApiConfig.getApi().getShortsList(String.valueOf(start)).enqueue(new Callback<ShortsResponseModel>() {
            @Override
            public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                ShortsResponseModel body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // A 200 answer with null data becomes an empty list, so setShorts never
                    // receives null.
                    view.setShorts(body.getData() == null ? new ArrayList<>() : body.getData());
                } else {
                    view.showToast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ShortsResponseModel> call, Throwable t) {
                // A failed call only shows a toast; setShorts is not called.
                view.showToast(AppUtils.getResourceString(R.string.no_internet_connection));
            }
        });
    }
}
