/*
 * Fetches the live test series, always asking the server from offset 0, and publishes the result
 * through liveTestSeries. When a series id is given, only series with that exact id are kept.
 * Every answer, a failure included, publishes a new non-null list.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the live test series, keeping only the one asked for when a series id is given.
 */
public class LiveTestSeriesViewModel extends ViewModel {
    /**
     * Unset until the first fetch answers; each later fetch replaces the value with a fresh list.
     */
    public final MutableLiveData<List<TestSeriesModel>> liveTestSeries = new MutableLiveData<>();

    public void fetchLiveTestSeries(String seriesId) {
        ApiConfig.getApi().getLiveTestSeries(0).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                List<TestSeriesModel> list = new ArrayList<>();
                TestSeriesResponseModel body = response.body();
                if (body != null && body.getData() != null) {
                    for (TestSeriesModel testSeries : body.getData()) {
                        // A null or empty seriesId keeps every series. Otherwise only exact id
                        // matches stay: seriesId "12" keeps a series with id "12" and drops one
                        // with "120".
                        if (AppUtils.isNullOrEmpty(seriesId) || seriesId.equals(testSeries.getId())) {
                            list.add(testSeries);
                        }
                    }
                }
                liveTestSeries.setValue(list);
            }

            @Override
            public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                // A failed request publishes an empty list, which observers see the same way as a
                // server answer with no matching series.
                liveTestSeries.setValue(new ArrayList<>());
            }
        });
    }
}
