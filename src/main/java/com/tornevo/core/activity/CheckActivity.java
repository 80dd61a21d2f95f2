package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The blocking screen of the update/block check: shows the "title" and "message" extras.
 */
public class CheckActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.message_text)).setText(getIntent().getStringExtra("message"));
    }
}
