package com.tornevo.core.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;

/**
 * A screen of a title over tabs, each tab showing its own fragment; the first tab shows at once.
 */
public abstract class TabsActivity extends MainActivity2 implements TabLayout.OnTabSelectedListener {

    /** The fragment of the tab at position. */
    public abstract Fragment tabFragment(int position);

    public void showTabs(CharSequence title, int... tabNames) {
        setContentView(R.layout.activity_test_series);
        ((TextView) findViewById(R.id.title)).setText(title);
        TabLayout tabs = findViewById(R.id.tabs);
        for (int name : tabNames) {
            tabs.addTab(tabs.newTab().setText(name));
        }
        tabs.addOnTabSelectedListener(this);
        onTabSelected(tabs.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, tabFragment(tab.getPosition())).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
