/*
 * Search screen for companies. It binds the shared search layout, titles it from the "title"
 * extra, and wires the keyboard's search action and the title's tap through dispatchers of kind 1.
 * Results arrive through setStockTrackers, which fills the list with company names, and failures
 * arrive through showError. Both hide the progress bar, so a caller that shows it during a lookup
 * gets it cleared either way.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainActivity2;
import app.listeners.ClickDispatcher;
import app.listeners.SearchEditorActionListener;
import app.view.StockTrackerView;
import app.ui.binding.SearchScreenBinding;

/**
 * Stock tracker under the "title" extra: the keyboard's search action looks up companies by name
 * and lists them.
 */
public class StockTrackerActivity extends MainActivity2 implements StockTrackerView {
    public SearchScreenBinding binding;
    public StockViewModel stockViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The provider keeps one StockViewModel per activity, so the view model outlives a
        // configuration change.
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        ((TextView) binding.titleView).setText(getIntent().getStringExtra("title"));
        ((EditText) binding.searchInput).setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.titleView.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public void setStockTrackers(List<StockTrackerDataModel> companies) {
        binding.progressBar.setVisibility(View.GONE);
        List<String> names = new ArrayList<>();
        // Names are added in the order of companies, so row i of the list is companies.get(i); an
        // empty list leaves the list blank.
        for (StockTrackerDataModel company : companies) {
            names.add(company.getName());
        }
        ((ListView) binding.resultList).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * The screen's toolbar action: back to the previous screen.
     */
    public void onActionClick() {
        onBackPressed();
    }

    public void showError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
