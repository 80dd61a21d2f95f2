package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The form for an offline test series, the one stored on the view model before this opens. */
public class OfflineTestFormActivity extends AppCompatActivity {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TextView title = findViewById(R.id.title);
        title.setText(testSeriesViewModel.getOfflineTestSeries().getTitle());
    }
}
