package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import fragments.JobAlertsFragment;

/**
 * The syllabus screen under the "title" extra: the syllabus kind of the job alerts.
 */
public class SyllabusActivity extends TitledHostActivity {
    @Override
    protected int defaultTitle() {
        return R.string.syllabus;
    }

    @Override
    protected Fragment newFragment() {
        return JobAlertsFragment.newInstance(JobAlertsFragment.SYLLABUS);
    }
}
