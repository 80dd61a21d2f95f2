package com.tornevo.core.activity;

import android.os.Bundle;

import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import app.ui.fragment.BlogsFragment;

/**
 * The blogs, under the "title" extra: BlogsFragment in a MainActivity2 host as its checkout base
 * needs.
 */
public class BlogActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            BlogsFragment fragment = new BlogsFragment();
            fragment.headerTitle = getIntent().getStringExtra("title");
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
