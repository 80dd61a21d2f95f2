/*
 * Hosts the quiz screens in one fragment container: QuizFragment first, then the tests fragment
 * for a picked series. openQuizTestSeries stores the series on the activity-scoped
 * TestSeriesViewModel before swapping fragments. Any fragment that gets that view model from this
 * activity can then read the selection.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.listeners.MainActivity2;
import app.ui.fragment.QuizSubjectiveFragment;
import fragment.QuizFragment;

/**
 * The quiz test series (QuizFragment); a picked series is selected and its tests open
 * (QuizSubjectiveFragment).
 */
public class QuizTestSeriesActivity extends MainActivity2 implements TestSeriesListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // Runs only on a first start. After recreation the fragment manager restores the shown
        // fragment itself, and replacing it again would drop that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizFragment()).commit();
        }
    }

    public void openQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        // The selection is set before the transaction, so it is in place when the new fragment
        // starts.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedQuizTestSeries(quizTestSeries);
        QuizSubjectiveFragment tests = new QuizSubjectiveFragment();
        tests.setArguments(new Bundle());
        // Added to the back stack so Back returns to the quiz list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, tests).addToBackStack(null).commit();
    }
}
