package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ProductResponse;

import app.network.api.ApiConfig;
import app.view.ProductView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the store's products page by page and hands each page to the product screen.
 */
public class StoreViewModel extends ViewModel {

    public void fetchProducts(ProductView view, int start, boolean firstPage) {
        if (firstPage) {
            view.setProductLoading(true);
        }
        ApiConfig.getApi().getProductList(start).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                view.setProductLoading(false);
                ProductResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    view.setProducts(body.getData());
                } else {
                    view.setProducts(null);
                    view.showProductStatus(false, body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                view.setProductLoading(false);
                view.setProducts(null);
                view.showProductStatus(false, t.getMessage());
            }
        });
    }
}
