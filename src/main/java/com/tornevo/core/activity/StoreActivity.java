/*
 * Store host screen built on TitledHostActivity, which uses defaultTitle and newFragment to title
 * the screen and show the product list. onCreate turns the title's action into a search button.
 * With an "id" extra it fetches that product and hands it to the same MultiClickListener a product
 * tap uses, so the product opens as if tapped.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ProductByIdResponse;

import app.click.MultiClickListener;
import app.click.ProductAdapter;
import app.network.api.ApiConfig;
import app.ui.fragment.ProductNavFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store: its products (ProductNavFragment), with a search that opens the store search. With
 * an "id" (a slider, popup, feed post or push), that product opens as a tapped product does.
 */
public class StoreActivity extends TitledHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView search = findViewById(R.id.title_action);
        search.setText(R.string.search);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> startActivity(new Intent(this, StoreSearchActivity.class)));
        String id = getIntent().getStringExtra("id");
        // This runs only on a fresh start; after a recreation savedInstanceState is set, so the
        // product is not fetched and opened a second time.
        if (id != null && savedInstanceState == null) {
            openProduct(id);
        }
    }

    private void openProduct(String id) {
        ApiConfig.getApi().getProductById(id).enqueue(new Callback<ProductByIdResponse>() {
            @Override
            public void onResponse(Call<ProductByIdResponse> call, Response<ProductByIdResponse> response) {
                ProductByIdResponse body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    // The tap is simulated by calling onClick directly with no view.
                    new MultiClickListener(new ProductAdapter(StoreActivity.this), body.getData(), 17).onClick(null);
                } else {
                    // A null body, such as an HTTP error with nothing parsed, is reported as no
                    // connection; otherwise the server's message is shown.
                    showToast(body == null ? getString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ProductByIdResponse> call, Throwable t) {
                showToast(getString(R.string.no_internet_connection));
            }
        });
    }

    @Override
    protected int defaultTitle() {
        return R.string.store;
    }

    @Override
    protected Fragment newFragment() {
        return new ProductNavFragment();
    }
}
