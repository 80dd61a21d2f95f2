/*
 * Sets the title from the "title" extra, or from titleId() when the extra is empty. It then hands
 * the call from exams() to ListListener.fetch, which answers through onList or onListError.
 * titleId and exams are protected hooks a subclass can override to reuse this screen. A row click
 * passes the exam's id and name on, plus a flag telling whether this instance is a
 * YoutubeClassActivity2, which FreeCourseTopicActivity uses to pick its endpoints.
 */
package com.tornevo.core.activity;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassExamModel;
import com.tornevo.core.viewmodel.ListListener;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;

/**
 * Free classes under the "title" extra: the exams of the free class material, one row each; an
 * exam opens its topics.
 */
public class FreeClassActivity extends AppCompatActivity implements ListListener<YoutubeClassExamModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(titleId()));
        ListListener.fetch(exams(), this);
    }

    /**
     * Used only when the "title" extra is null or empty.
     */
    protected int titleId() {
        return R.string.free_classes;
    }

    protected Call<YoutubeClassExamListResponse> exams() {
        return ApiConfig.getApi().getMaterialExams();
    }

    @Override
    public void onList(List<YoutubeClassExamModel> items) {
        // rows is built in the same order as items, so a clicked position indexes both lists.
        List<String> rows = new ArrayList<>();
        for (YoutubeClassExamModel item : items) {
            rows.add(item.getExam());
        }
        ListView list = findViewById(R.id.row_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FreeCourseTopicActivity.class);
            intent.putExtra("examid", items.get(position).getId());
            intent.putExtra("title", items.get(position).getExam());
            // true only when the running instance is YoutubeClassActivity2 or a subclass of it.
            intent.putExtra("youtubeClass", this instanceof YoutubeClassActivity2);
            startActivity(intent);
        });
    }

    @Override
    public void onListError(String message) {
        // A null message falls back to the no-internet text.
        Toast.makeText(this, message != null ? message : getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
}
