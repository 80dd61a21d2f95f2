package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import app.ui.fragment.FolderAllCoursesFragment;

/**
 * The folder courses screen, under the "title" extra: hosts FolderAllCoursesFragment, as the main
 * screen's folder-filter tab does; the filter a tile stored under NEW_COURSE_FILTER goes with its
 * request.
 */
public class FolderCoursesActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.courses));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FolderAllCoursesFragment(), FolderAllCoursesFragment.class.getSimpleName())
                    .commit();
        }
    }
}
