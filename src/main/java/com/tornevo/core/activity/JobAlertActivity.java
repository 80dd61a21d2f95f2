package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import fragments.JobAlertsFragment;

/**
 * The job alerts screen under the "title" extra: the job alerts' tabs and lists.
 */
public class JobAlertActivity extends TitledHostActivity {
    @Override
    protected int defaultTitle() {
        return R.string.job_alerts;
    }

    @Override
    protected Fragment newFragment() {
        return new JobAlertsFragment();
    }
}
