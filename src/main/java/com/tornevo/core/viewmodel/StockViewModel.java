/*
 * Sends a company-name search to the stock tracker request and passes either the matching
 * companies or an error text back to StockTrackerActivity.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.model.StockTrackerResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stock tracker: looks up the companies whose name matches a search.
 */
public class StockViewModel extends ViewModel {
    public void getStockCompanies(String companyName, StockTrackerActivity activity) {
        // The search goes to the server as the single entry of a map, under the key company_name.
        Map<String, String> query = new HashMap<>();
        query.put("company_name", companyName);
        ApiConfig.getApi().getStockCompanies(query).enqueue(new Callback<StockTrackerResponseModel>() {
            @Override
            public void onResponse(Call<StockTrackerResponseModel> call, Response<StockTrackerResponseModel> response) {
                StockTrackerResponseModel body = response.body();
                // A 200 answer with null data counts as an error and shows the server's message.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    activity.setStockTrackers(body.getData());
                } else {
                    activity.showError(body == null ? activity.getString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StockTrackerResponseModel> call, Throwable t) {
                // A failed call shows the no-internet text through the same showError as a
                // refusal.
                activity.showError(activity.getString(R.string.no_internet_connection));
            }
        });
    }
}
