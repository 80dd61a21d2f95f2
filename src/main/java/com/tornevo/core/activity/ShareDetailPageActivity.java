/*
 * Shows one share. The title starts as the ticker id from the "TICKER_ID" extra, which is also the
 * request key, and is replaced by the share's name when details arrive. rows backs the
 * ArrayAdapter, so the price and change lines are appended to it and the adapter is notified. On
 * failure the ticker title and an empty list remain, and a toast explains why.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShareDetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail page of one share, fetched by its "TICKER_ID" extra: name, price and change.
 */
public class ShareDetailPageActivity extends AppCompatActivity {
    /**
     * The adapter reads this list directly, so any change needs notifyDataSetChanged to show.
     */
    public final List<String> rows = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String tickerId = getIntent().getStringExtra("TICKER_ID");
        ((TextView) findViewById(R.id.title)).setText(tickerId);
        // The adapter wraps rows itself rather than a copy, so later additions to rows reach the
        // screen.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.row_list)).setAdapter(adapter);
        ApiConfig.getApi().getShareDetails(tickerId).enqueue(new Callback<ShareDetailResponseModel>() {
            @Override
            public void onResponse(Call<ShareDetailResponseModel> call, Response<ShareDetailResponseModel> response) {
                ShareDetailResponseModel body = response.body();
                // Only a 200 status with data fills the page. Otherwise a missing body shows the
                // no-connection text, and any other reply shows the server's message.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    ShareDetailsModel share = body.getData();
                    ((TextView) findViewById(R.id.title)).setText(share.getName());
                    // Rows are appended, not replaced. After one reply the list holds two lines,
                    // for example "Price: 120.5" and "Change: -1.2".
                    rows.add("Price: " + share.getPrice());
                    rows.add("Change: " + share.getChange());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShareDetailPageActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ShareDetailResponseModel> call, Throwable t) {
                Toast.makeText(ShareDetailPageActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
