/*
 * Fixes the test series id once in onCreate, from the "testid" extra or, when it is -1 or missing,
 * from TestSeriesViewModel's selected course. It then shows three tabs, and tabFragment gives each
 * tab's fragment the same arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.prinovex.AppConfig;
import app.ui.fragment.ChoiceFragment;
import app.ui.fragment.SubjectiveListFragment;
import app.ui.fragment.TestFragment;

/**
 * The tests of a series subject (extras "subjectId", "testid", "isPurchased"): its objective tests,
 * its subjective ones and its PDF and OMR tests, each in a tab. A "testid" of -1 means the selected course's test
 * series.
 */
public class NewTestTitleActivity extends TabsActivity implements TestSeriesListener {
    public String testSeriesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int testId = getIntent().getIntExtra("testid", -1);
        // A testid of 42 becomes "42"; only -1, which is also the default when the extra is
        // missing, asks the view model.
        testSeriesId = testId != -1 ? String.valueOf(testId)
                : new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedCourseTestSeries().getId();
        showTabs(AppConfig.getTestTitleTitle(), R.string.objective_tests, R.string.subjective_tests, R.string.pdf_omr_tests_tab);
    }

    @Override
    public Fragment tabFragment(int position) {
        // Position 0 gives TestFragment and 1 gives SubjectiveListFragment; any other position
        // gives ChoiceFragment.
        Fragment fragment = position == 0 ? new TestFragment() : position == 1 ? new SubjectiveListFragment() : new ChoiceFragment();
        Bundle arguments = new Bundle();
        arguments.putString("testSeriesId", testSeriesId);
        String subjectId = getIntent().getStringExtra("subjectId");
        // A missing subjectId sends "-1" as both subjectId and parentId.
        arguments.putString("subjectId", subjectId != null ? subjectId : "-1");
        arguments.putString("parentId", subjectId != null ? subjectId : "-1");
        arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        fragment.setArguments(arguments);
        return fragment;
    }
}
