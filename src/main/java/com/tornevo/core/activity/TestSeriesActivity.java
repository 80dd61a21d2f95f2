package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.LiveTestSeriesFragment;
import app.ui.fragment.TestSeriesFragment2;
import app.ui.fragment.TestSeriesFragment3;
import app.view.ErrorMessageView;

/**
 * The test series screen, under the "title" extra: every series in one tab, the free ones and the
 * live ones in the others.
 */
public class TestSeriesActivity extends TabsActivity implements ErrorMessageView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        showTabs(!TextUtils.isEmpty(title) ? title : getString(R.string.test_series), R.string.all_test_series, R.string.free_test_series, R.string.live_tests_tab);
    }

    @Override
    public Fragment tabFragment(int position) {
        return position == 0 ? new TestSeriesFragment3() : position == 1 ? new TestSeriesFragment2() : new LiveTestSeriesFragment();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
