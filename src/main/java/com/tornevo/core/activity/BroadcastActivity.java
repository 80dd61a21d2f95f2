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
 * The admin's broadcast messages, listed in order.
 */
public class BroadcastActivity extends AppCompatActivity {
    public final List<String> messages = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.broadcasts);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.row_list)).setAdapter(adapter);
    }
}
