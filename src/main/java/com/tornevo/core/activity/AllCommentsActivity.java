package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * All comments of a recorded class (extras "title" and the comments node "key").
 */
public class AllCommentsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
    }
}
