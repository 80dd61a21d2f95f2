/*
 * Fetches current affairs bytes through CurrentAffairsViewModel and shows each one as a plain list
 * row, under the title extra or a default title. A failed fetch goes to showRetry.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainActivity2;

/**
 * The current affairs bytes, under the "title" extra: each a title over its few lines.
 */
public class CurrentAffairsByteActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.current_affairs_bytes));
        new ViewModelProvider(this).get(CurrentAffairsViewModel.class).getCurrentAffairBytes(bytes -> {
            // The rows are rebuilt from scratch for each result, and the list's adapter is
            // replaced.
            List<String> rows = new ArrayList<>();
            for (CurrentAffairBytesResponseModel.Byte item : bytes) {
                // Title and description share one row, split by a newline, so the single text view
                // of simple_list_item_1 shows them on two lines.
                rows.add(item.getTitle() + "\n" + item.getDescription());
            }
            ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        }, this::showRetry);
    }
}
