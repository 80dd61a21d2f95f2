package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes of a free course, listed by the titles in its "records" extra.
 */
public class FreeCourseRecordActivity extends AppCompatActivity {
    public final List<String> records = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.free_courses));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records);
        ((ListView) findViewById(R.id.row_list)).setAdapter(adapter);
        loadRecords();
    }

    public void loadRecords() {
        records.clear();
        ArrayList<String> extra = getIntent().getStringArrayListExtra("records");
        if (extra != null) {
            records.addAll(extra);
        }
        adapter.notifyDataSetChanged();
    }
}
