/*
 * Product search. The keyboard's search action and the title's tap go through dispatchers of kind
 * 2, and performSearch posts the typed text with a start position and lists the titles of the
 * products found. The progress bar shows from the request until either callback hides it. A
 * rejected or failed request shows a toast and leaves the previous results in place.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StoreSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher;
import app.listeners.MainActivity2;
import app.listeners.SearchEditorActionListener;
import app.network.api.ApiConfig;
import app.ui.binding.SearchScreenBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Store search: the keyboard's search action sends the typed text and lists the matching
 * products by title; the title goes back.
 */
public class StoreSearchActivity extends MainActivity2 {
    public SearchScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((EditText) binding.searchInput).setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        binding.titleView.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /** Searches for the typed text; start is the position of the first result asked for. */
    public void performSearch(int start) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The text is sent as typed, so an empty field still sends a request with an empty query.
        String query = ((EditText) binding.searchInput).getText().toString();
        ApiConfig.getApi().searchStore(new SearchRequestModel(query, start)).enqueue(new Callback<StoreSearchResponseModel>() {
            @Override
            public void onResponse(Call<StoreSearchResponseModel> call, Response<StoreSearchResponseModel> response) {
                binding.progressBar.setVisibility(View.GONE);
                StoreSearchResponseModel body = response.body();
                // Any of these cases ends the search with a toast and returns before the adapter
                // is touched, so the earlier list stays on screen.
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(StoreSearchActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Titles keep the response's order. Each successful search installs a new adapter,
                // so its results replace the list rather than add to it, even when start is above
                // zero.
                List<String> titles = new ArrayList<>();
                for (ProductDataItem product : body.getData()) {
                    titles.add(product.getTitle());
                }
                ((ListView) binding.resultList).setAdapter(new ArrayAdapter<>(StoreSearchActivity.this, android.R.layout.simple_list_item_1, titles));
            }

            @Override
            public void onFailure(Call<StoreSearchResponseModel> call, Throwable t) {
                // The bar is hidden here too, or a network failure would leave it spinning.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(StoreSearchActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
