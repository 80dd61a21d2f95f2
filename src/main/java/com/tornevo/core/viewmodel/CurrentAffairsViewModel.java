/*
 * Fetches three kinds of current-affairs content from the API and passes each result to the
 * caller's callbacks. Blogs are requested directly with enqueue and reported through a
 * BlogListener, where null stands for any failure. Articles and bytes go through
 * TestSeriesViewModel.call, which is given the request, a success consumer and an error runnable.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;

import java.util.List;
import java.util.function.Consumer;

import com.tornevo.core.model.NewBlogsResponseModel;

import app.network.api.ApiConfig;
import app.view.BlogListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Current affairs: the articles, the bytes and the blogs list from the server.
 */
public class CurrentAffairsViewModel extends ViewModel {

    public void getNewBlogs(BlogListener listener) {
        ApiConfig.getApi().getBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
            @Override
            public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                NewBlogsResponseModel body = response.body();
                // Null covers a missing body and a status other than 200, and onFailure below also
                // passes null, so the listener cannot tell these cases apart.
                listener.showBlogs(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                listener.showBlogs(null);
            }
        });
    }

    public void getCurrentAffairs(Consumer<CaResponse.Data> onArticles, Runnable onError) {
        TestSeriesViewModel.call(ApiConfig.getApi().getCa("0"), body -> {
            // Data is null-checked here so onArticles never receives null; a null data field is
            // reported through the same onError as a failed call.
            if (body.getData() != null) {
                onArticles.accept(body.getData());
            } else {
                onError.run();
            }
        }, onError);
    }

    public void getCurrentAffairBytes(Consumer<List<CurrentAffairBytesResponseModel.Byte>> onBytes, Runnable onError) {
        TestSeriesViewModel.call(ApiConfig.getApi().getCurrentAffairBytes(0, "en"), body -> {
            // The same rule as for articles: onBytes gets only a non-null list, and null data runs
            // onError.
            if (body.getData() != null) {
                onBytes.accept(body.getData());
            } else {
                onError.run();
            }
        }, onError);
    }
}
