package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtListDataModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One doubt, from preferences "SELECTED_DOUBT", with its comments from the server.
 */
public class DoubtCommentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        DoubtListDataModel doubt = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        if (doubt == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(doubt.getDoubt());
        ApiConfig.getApi().getDoubtCommentList("-1", doubt.getId()).enqueue(new Callback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                DoubtCommentResponseModel body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(DoubtCommentActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (DoubtCommentDataModel comment : body.getData()) {
                    rows.add(comment.getUserName() + ": " + comment.getComment());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(DoubtCommentActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<DoubtCommentResponseModel> call, Throwable t) {
                Toast.makeText(DoubtCommentActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
