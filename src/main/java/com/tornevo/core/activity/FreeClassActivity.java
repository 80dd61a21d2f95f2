package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassExamModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Free classes under the "title" extra: lists the exams of the free class material, one row each.
 */
public class FreeClassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.free_classes));
        ApiConfig.getApi().getMaterialExams().enqueue(new Callback<YoutubeClassExamListResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
                YoutubeClassExamListResponse body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(FreeClassActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (YoutubeClassExamModel item : body.getData()) {
                    rows.add(item.getExam());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(FreeClassActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<YoutubeClassExamListResponse> call, Throwable t) {
                Toast.makeText(FreeClassActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
