package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The doubts screen: the user's own doubts when the "isMyDoubt" extra is true, else everyone's.
 */
public class DoubtActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getBooleanExtra("isMyDoubt", false) ? R.string.my_doubts : R.string.doubts);
    }
}
