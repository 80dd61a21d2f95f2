package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.ProductNavFragment;

/**
 * The store: its products (ProductNavFragment), with a search that opens the store search.
 */
public class StoreActivity extends TitledHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView search = findViewById(R.id.title_action);
        search.setText(R.string.search);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> startActivity(new Intent(this, StoreSearchActivity.class)));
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
