package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.listeners.CallbackDispatcher;
import app.listeners.ClickDispatcher;

/**
 * Before a test ("isQuizTestSeries" extra): checks that the selected test's sections are there,
 * then a tap on its title starts the test.
 */
public class TestSectionActivity extends AppCompatActivity {
    public TestSectionActivity activity;
    public TestSectionActivity sectionListener;
    public TestSeriesViewModel testSectionViewModel;
    public boolean isQuizTestSeries;
    public boolean isTestAvailable;
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        activity = this;
        sectionListener = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSectionViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        title = findViewById(R.id.title);
        title.setText(testSectionViewModel.getSelectedTestTitle().getTitle());
        title.setOnClickListener(new ClickDispatcher(this, 5));
        new CallbackDispatcher(this, 13).onRefresh();
    }

    public void setTestAvailable(boolean available) {
        isTestAvailable = available;
    }
}
