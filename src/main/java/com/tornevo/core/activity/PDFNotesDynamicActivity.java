package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PDF notes under the "title" extra: lists the note categories that get/notes2_unique_categories sends.
 */
public class PDFNotesDynamicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.pdf_notes));
        ApiConfig.getApi().getPdfNotesDynamicCategories().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                PDFNotesDynamicResponseModel body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(PDFNotesDynamicActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (PDFNotesDynamicDataModel item : body.getData()) {
                    rows.add(item.getCategory());
                }
                ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(PDFNotesDynamicActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                Toast.makeText(PDFNotesDynamicActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
