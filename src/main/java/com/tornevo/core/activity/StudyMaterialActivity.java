package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.BookCategoryFragment;
import app.ui.fragment.OnlyBooksFragment;
import app.ui.fragment.StudyMaterialFragment;

/**
 * The study material screen, under the "title" extra: with "categorizedBook" the books by category
 * (BookCategoryFragment), with "onlyBook" or "isBook" the books (OnlyBooksFragment), with "isEBook" the e-books (StudyMaterialFragment), else the study
 * material list (fragment.StudyMaterialFragment).
 */
public class StudyMaterialActivity extends TitledHostActivity {
    private boolean isBook() {
        return getIntent().getBooleanExtra("onlyBook", false) || getIntent().getBooleanExtra("isBook", false);
    }

    @Override
    protected int defaultTitle() {
        if (isBook()) {
            return R.string.books;
        }
        return getIntent().getBooleanExtra("isEBook", false) ? R.string.e_books : R.string.study_material;
    }

    @Override
    protected Fragment newFragment() {
        if (getIntent().getBooleanExtra("categorizedBook", false)) {
            return new BookCategoryFragment();
        }
        if (isBook()) {
            return new OnlyBooksFragment();
        }
        return getIntent().getBooleanExtra("isEBook", false) ? new StudyMaterialFragment(false) : new fragment.StudyMaterialFragment();
    }
}
