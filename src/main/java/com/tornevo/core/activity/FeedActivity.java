package com.tornevo.core.activity;

import android.os.Bundle;

import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import app.ui.fragment.FeedFragment;

/**
 * The general feed: FeedFragment with no arguments, in a MainActivity2 host as its checkout base
 * needs.
 */
public class FeedActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FeedFragment()).commit();
        }
    }
}
