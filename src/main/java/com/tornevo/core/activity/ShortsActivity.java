package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import fragments.ShortsFragment;

/**
 * The shorts screen under the "title" extra: the shorts list.
 */
public class ShortsActivity extends TitledHostActivity {
    @Override
    protected int defaultTitle() {
        return R.string.shorts;
    }

    @Override
    protected Fragment newFragment() {
        return new ShortsFragment();
    }
}
