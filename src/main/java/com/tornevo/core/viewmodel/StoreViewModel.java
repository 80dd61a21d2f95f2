/*
 * Fetches the store's products page by page for a ProductView. It also fetches book categories,
 * sub-categories and category books for BookView and BookCategoryFragment. Product pages use their
 * own callback. The three book requests share fetchList, which hands the call to
 * TestSeriesViewModel.call and routes the answer to a list handler or an error handler.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.ProductResponse;

import java.util.List;
import java.util.function.Consumer;

import app.network.api.ApiConfig;
import app.ui.fragment.BookCategoryFragment;
import app.view.BookView;
import app.view.ProductView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the store's products page by page and hands each page to the product screen, and the
 * categorized books level by level.
 */
public class StoreViewModel extends ViewModel {

    public void fetchProducts(ProductView view, int start, boolean firstPage) {
        // Only the first page turns the loading state on. Every answer or failure turns it off.
        if (firstPage) {
            view.setProductLoading(true);
        }
        ApiConfig.getApi().getProductList(start).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                view.setProductLoading(false);
                ProductResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // A 200 answer with null data is passed to setProducts as null.
                    view.setProducts(body.getData());
                } else {
                    view.setProducts(null);
                    // Without a body, the HTTP reason phrase from response.message() is shown
                    // instead.
                    view.showProductStatus(false, body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                view.setProductLoading(false);
                view.setProducts(null);
                // A failed call shows the exception's own message, which may be null.
                view.showProductStatus(false, t.getMessage());
            }
        });
    }

    /** The book categories. */
    public void fetchBookCategories(BookView view) {
        fetchList(ApiConfig.getApi().getAllProductCategory(), view::setBookCategories, view::showBookError);
    }

    /** A book category's sub-categories. */
    public void fetchSubCategories(BookView view, String category) {
        fetchList(ApiConfig.getApi().getSubCategory(category), view::setSubCategories, view::showSubCategoryError);
    }

    /** The books of a category's sub-category. */
    public void fetchCategoryBooks(BookCategoryFragment fragment, String category, String subCategory) {
        fetchList(ApiConfig.getApi().getAllCategoryProduct(category, subCategory), fragment::setBooks, fragment::showBookError);
    }

    /** Hands a list's items on; the server's refusal goes to onError with its message, no answer with none. */
    private static <T, B extends ListResponse<T>> void fetchList(Call<B> call, Consumer<List<T>> onList, Consumer<String> onError) {
        TestSeriesViewModel.call(call, body -> {
            // A 200 answer with null data is treated as a refusal. When there is no answer,
            // onError receives null, so every error handler must accept a null message.
            if (body.getStatus() == 200 && body.getData() != null) {
                onList.accept(body.getData());
            } else {
                onError.accept(body.getMessage());
            }
        }, () -> onError.accept(null));
    }
}
