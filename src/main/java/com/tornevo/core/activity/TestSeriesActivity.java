package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import app.ui.fragment.TestSeriesFragment2;
import app.ui.fragment.TestSeriesFragment3;
import app.view.ErrorMessageView;

/**
 * The test series screen, under the "title" extra: every series in one tab, the free ones in the
 * other.
 */
public class TestSeriesActivity extends MainActivity2 implements ErrorMessageView, TabLayout.OnTabSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.test_series));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.all_test_series));
        tabs.addTab(tabs.newTab().setText(R.string.free_test_series));
        tabs.addOnTabSelectedListener(this);
        if (savedInstanceState == null) {
            show(new TestSeriesFragment3());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        show(tab.getPosition() == 0 ? new TestSeriesFragment3() : new TestSeriesFragment2());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
