/*
 * Lists the titles of a free course's records in a RecyclerView. loadRecords asks
 * FreeContentRepository for the "courseid" extra, with 0 as its second argument. It runs once from
 * onCreate and is public so it can run again later; a TaskDispatcher (kind 8) is set as the
 * pull-to-refresh listener. The success and failure callbacks both clear the refresh spinner, so
 * it stops either way.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.viewmodel.FreeContentRepository;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;
import app.input.TaskDispatcher;
import app.network.api.ListCallback;

import retrofit2.Call;

/**
 * The recorded classes of a free course (extras "courseid", "title"), from
 * get/course_class_freecontentv2; pulling the list down asks again.
 */
public class FreeCourseRecordActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Binds only each record's title. The whole items list is swapped on every load.
     */
    public final RowAdapter<AllRecordModel> adapter = new RowAdapter<AllRecordModel>() {
        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.title.setText(items.get(position).getTitle());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.free_courses));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 8));
        // The first load runs without the spinner being shown. Clearing it later does no harm.
        loadRecords();
    }

    public void loadRecords() {
        FreeContentRepository.freeContent(getIntent().getStringExtra("courseid"), 0).enqueue(new ListCallback<AllRecordResponse, AllRecordModel>(this) {
            @Override
            protected void onList(List<AllRecordModel> records) {
                swipeRefresh.setRefreshing(false);
                // The list is replaced, not merged, so after a refresh the screen shows exactly
                // the latest response.
                adapter.items = records;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                // Stops the spinner before the base callback handles the failure, so a failed
                // request does not leave it turning.
                swipeRefresh.setRefreshing(false);
                super.onFailure(call, t);
            }
        });
    }
}
