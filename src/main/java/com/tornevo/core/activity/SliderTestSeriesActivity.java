package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * The test series a slider, feed post or notification names ("id" extra): once the server sends
 * it, it is selected and its subjects screen shows it.
 */
public class SliderTestSeriesActivity extends AppCompatActivity {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.test_series);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.fetchTestSeriesById(this, getIntent().getStringExtra("id"));
    }

    public void showTestSeries(TestSeriesModel testSeries) {
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        startActivity(new Intent(this, TestSeriesSubjectActivity.class));
        finish();
    }

    public void showNoNetwork() {
        ((TextView) findViewById(R.id.title)).setText(R.string.no_internet_connection);
    }
}
