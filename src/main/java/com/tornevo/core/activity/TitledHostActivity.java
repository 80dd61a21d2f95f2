/*
 * Base for screens that show one fragment under a title; each subclass supplies a fallback title
 * resource and a fragment factory. onCreate takes the title from the "title" extra when it is
 * non-empty and adds the fragment only on first creation.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import util.FragmentUtils;

/**
 * A screen under its "title" extra (else its own name) that shows one fragment.
 */
public abstract class TitledHostActivity extends MainActivity2 {
    /**
     * String resource id used when the "title" extra is null or empty.
     */
    protected abstract int defaultTitle();

    protected abstract Fragment newFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(defaultTitle()));
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(this, R.id.fragment_container, newFragment(), null);
        }
    }
}
