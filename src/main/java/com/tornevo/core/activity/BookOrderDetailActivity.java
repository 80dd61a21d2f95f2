package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

import app.ui.fragment.BookOrderDetailFragment;

/**
 * The book order form (BookOrderDetailFragment). A course whose book is compulsory comes as the
 * Serializable "courseModel" extra and is ordered with its book; a store book comes as the
 * fragment's own arguments.
 */
public class BookOrderDetailActivity extends TitledHostActivity {
    @Override
    protected int defaultTitle() {
        return R.string.book_order;
    }

    @Override
    protected Fragment newFragment() {
        CourseModel course = (CourseModel) getIntent().getSerializableExtra("courseModel");
        Bundle args = new Bundle(getIntent().getExtras());
        if (course != null) {
            args.putInt("id", Integer.parseInt(course.getId()));
            args.putInt("itemType", ("1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey());
            args.putString("courseName", course.getCourseName());
            args.putString("amount", course.getPrice());
            args.putString("bookAmount", course.getBookModel().getPrice());
            args.putInt("isBookSelected", 1);
        }
        BookOrderDetailFragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
