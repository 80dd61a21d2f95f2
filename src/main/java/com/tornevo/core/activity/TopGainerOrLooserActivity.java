/*
 * Fetches a list of market movers from the API and shows their names in a plain ListView. The
 * "type" extra picks which endpoint onCreate calls, and a missing extra means top gainers. Each
 * fetch method turns its response into a list of names and passes it to showNames. showNames
 * replaces the contents of the list behind the adapter and stops the refresh spinner.
 * Pull-to-refresh goes through a TaskDispatcher built with this activity and code 13.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TopLoosersResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import app.input.TaskDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the market's top gainers or top losers, as its "type" extra ("Top Gainers" or not) says;
 * pulling down asks again.
 */
public class TopGainerOrLooserActivity extends AppCompatActivity {
    public String selectedTab;
    public ArrayAdapter<String> adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    public final List<String> names = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_movers);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 13));
        selectedTab = getIntent().getStringExtra("type");
        // A missing extra falls back to "Top Gainers", which also becomes the title.
        if (selectedTab == null) {
            selectedTab = "Top Gainers";
        }
        ((TextView) findViewById(R.id.title)).setText(selectedTab);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ((ListView) findViewById(R.id.row_list)).setAdapter(adapter);
        // Only the exact string "Top Gainers" picks gainers; every other value fetches losers.
        if (selectedTab.equals("Top Gainers")) {
            fetchTopGainers(false);
        } else {
            fetchTopLoosers(false);
        }
    }

    public void fetchTopGainers(boolean refresh) {
        ApiConfig.getApi().getTopGainers().enqueue(new Callback<TopGainersResponseModel>() {
            @Override
            public void onResponse(Call<TopGainersResponseModel> call, Response<TopGainersResponseModel> response) {
                List<String> list = new ArrayList<>();
                // A null body or a null data list gives an empty list, which clears the rows
                // instead of keeping the old ones.
                if (response.body() != null && response.body().getData() != null) {
                    for (TopGainerX gainer : response.body().getData()) {
                        list.add(gainer.getName());
                    }
                }
                showNames(list);
            }

            @Override
            public void onFailure(Call<TopGainersResponseModel> call, Throwable t) {
                // On failure the spinner still stops, and the rows already shown stay as they
                // were.
                swipeRefresh.setRefreshing(false);
                Toast.makeText(TopGainerOrLooserActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void fetchTopLoosers(boolean refresh) {
        ApiConfig.getApi().getTopLosers().enqueue(new Callback<TopLoosersResponseModel>() {
            @Override
            public void onResponse(Call<TopLoosersResponseModel> call, Response<TopLoosersResponseModel> response) {
                List<String> list = new ArrayList<>();
                if (response.body() != null && response.body().getData() != null) {
                    for (TopLooser looser : response.body().getData()) {
                        list.add(looser.getName());
                    }
                }
                showNames(list);
            }

            @Override
            public void onFailure(Call<TopLoosersResponseModel> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                Toast.makeText(TopGainerOrLooserActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showNames(List<String> list) {
        swipeRefresh.setRefreshing(false);
        // Clearing and refilling the adapter's own list, then notifying, updates the rows; the
        // adapter would not see a new list object.
        names.clear();
        names.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
