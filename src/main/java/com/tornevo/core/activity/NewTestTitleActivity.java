package com.tornevo.core.activity;

import android.os.Bundle;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.listener.TestSeriesListener;

import app.listeners.MainActivity2;
import app.ui.fragment.QuizSubjectiveFragment;

/**
 * The tests of a series subject (extras "subjectId", "testid", "isPurchased"), shown by the quiz
 * test fragment, which needs a MainActivity2 host.
 */
public class NewTestTitleActivity extends MainActivity2 implements TestSeriesListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            QuizSubjectiveFragment fragment = new QuizSubjectiveFragment();
            Bundle arguments = new Bundle();
            arguments.putString("subjectId", getIntent().getStringExtra("subjectId"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
