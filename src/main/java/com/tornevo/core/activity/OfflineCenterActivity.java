/*
 * Lists the offline centres fetched from the server under the "title" extra, or under a fixed
 * string when that extra is missing. The list gets its layout manager at once, but its adapter
 * only when ListCallback hands the response's centres to onList.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.OfflineCentersResponse;

import java.util.List;

import app.click.OfflineCenterAdapter;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;

/**
 * The offline centres (get/zoomcategory) under the "title" extra; a picked centre opens its
 * courses.
 */
public class OfflineCenterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.offline_centres));
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Until onList runs, the list has no adapter and shows nothing.
        ApiConfig.getApi().getZoomCategory().enqueue(new ListCallback<OfflineCentersResponse, OfflineCenterModel>(this) {
            @Override
            protected void onList(List<OfflineCenterModel> centers) {
                // A new adapter is set with the centres from this response.
                list.setAdapter(new OfflineCenterAdapter(OfflineCenterActivity.this, centers));
            }
        });
    }
}
