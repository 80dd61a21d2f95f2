/*
 * Searches shares through SensexDataViewModel. The editor listener sends the trimmed text on the
 * keyboard's search action, with this activity passed along to the view model. setAllShares
 * replaces the adapter's items with a result list. onShareSelected opens ShareDetailPageActivity
 * keyed by the share's ticker id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import app.click.AllShareAdapter;
import app.listeners.MainActivity2;

/**
 * The market's share search: the keyboard's search action lists the shares get-all-shares finds,
 * and a picked share opens its detail page.
 */
public class ShareSearchActivity extends MainActivity2 implements AllShareAdapter.AllShareListener {
    public AllShareAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_search);
        SensexDataViewModel viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        adapter = new AllShareAdapter(this, this);
        RecyclerView list = findViewById(R.id.share_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText search = findViewById(R.id.search_input);
        search.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false, leaving them to default handling; only the search
            // action is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The text is trimmed, so "  tata " searches for "tata".
            viewModel.getAllShares(search.getText().toString().trim(), this);
            return true;
        });
    }

    public void setAllShares(List<AllShareModel> shares) {
        // The list is cleared first so results do not pile up across searches.
        // notifyDataSetChanged then redraws the whole list.
        adapter.clearItems();
        adapter.items.addAll(shares);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShareSelected(AllShareModel share) {
        // TICKER_ID is the extra ShareDetailPageActivity reads for both its request and its first
        // title.
        startActivity(new Intent(this, ShareDetailPageActivity.class).putExtra("TICKER_ID", share.getTicker_id()));
    }
}
