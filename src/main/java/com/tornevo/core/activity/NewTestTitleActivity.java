package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.listeners.MainActivity2;
import app.prinovex.AppConfig;
import app.ui.fragment.SubjectiveListFragment;
import app.ui.fragment.TestFragment;

/**
 * The tests of a series subject (extras "subjectId", "testid", "isPurchased"): its objective tests
 * in one tab, its subjective ones in the other. A "testid" of -1 means the selected course's test
 * series.
 */
public class NewTestTitleActivity extends MainActivity2 implements TestSeriesListener, TabLayout.OnTabSelectedListener {
    public String testSeriesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        ((TextView) findViewById(R.id.title)).setText(AppConfig.getTestTitleTitle());
        int testId = getIntent().getIntExtra("testid", -1);
        testSeriesId = testId != -1 ? String.valueOf(testId)
                : new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedCourseTestSeries().getId();
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.objective_tests));
        tabs.addTab(tabs.newTab().setText(R.string.subjective_tests));
        tabs.addOnTabSelectedListener(this);
        if (savedInstanceState == null) {
            show(new TestFragment());
        }
    }

    private void show(Fragment fragment) {
        Bundle arguments = new Bundle();
        arguments.putString("testSeriesId", testSeriesId);
        String subjectId = getIntent().getStringExtra("subjectId");
        arguments.putString("subjectId", subjectId != null ? subjectId : "-1");
        arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        show(tab.getPosition() == 0 ? new TestFragment() : new SubjectiveListFragment());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
