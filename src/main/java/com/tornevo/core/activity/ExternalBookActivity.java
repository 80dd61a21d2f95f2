/*
 * Supplies TitledHostActivity with a StudyMaterialFragment2 to host and the books string as the
 * default title.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.StudyMaterialFragment2;

/**
 * The external books (StudyMaterialFragment2), under the "title" extra.
 */
public class ExternalBookActivity extends TitledHostActivity {
    @Override
    protected int defaultTitle() {
        return R.string.books;
    }

    @Override
    protected Fragment newFragment() {
        return new StudyMaterialFragment2();
    }
}
