package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import fragments.JobAlertsFragment;
import util.FragmentUtils;

/**
 * The syllabus screen under the "title" extra: the syllabus kind of the job alerts.
 */
public class SyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.syllabus));
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(this, R.id.fragment_container, JobAlertsFragment.newInstance(JobAlertsFragment.SYLLABUS), "JobAlertsFragment");
        }
    }
}
