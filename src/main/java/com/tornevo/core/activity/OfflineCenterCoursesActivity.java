package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterCourseResponse;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SwitchClickListener;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.ui.CourseFlow;
import app.ui.fragment.BookOrderDetailFragment;

/**
 * The courses of the offline center named by the "centerName" extra, one row each; a picked course
 * offers its book, and its order (with or without the book) opens over the list in
 * offlineCenterFragmentLayout.
 */
public class OfflineCenterCoursesActivity extends AppCompatActivity {
    public int isBookSelected;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                findViewById(R.id.row_list).setVisibility(View.VISIBLE);
            }
        });
        String centerName = getIntent().getStringExtra("centerName");
        ((TextView) findViewById(R.id.title)).setText(centerName);
        ListView list = findViewById(R.id.row_list);
        ApiConfig.getApi().getZoomcategoryCourseList(centerName).enqueue(new ListCallback<OfflineCenterCourseResponse, OfflineCenterCourseModel>(this) {
            @Override
            protected void onList(List<OfflineCenterCourseModel> courses) {
                List<String> rows = new ArrayList<>();
                for (OfflineCenterCourseModel item : courses) {
                    rows.add(item.getCourseName());
                }
                list.setAdapter(new ArrayAdapter<>(OfflineCenterCoursesActivity.this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener((parent, row, position, id) -> choose(courses.get(position)));
            }
        });
    }

    /** Offers the course's book when it has one; otherwise opens the course's order. */
    private void choose(OfflineCenterCourseModel course) {
        if (course.getBook() == null) {
            order(course);
            return;
        }
        BottomSheetDialog bookSelectionDialog = CourseFlow.showBook(this, course.getBook().getTitle(), course.getBook().getDiscountPrice(), course.getBook().getImage());
        bookSelectionDialog.findViewById(R.id.comboBookProceed).setOnClickListener(new SwitchClickListener(this, bookSelectionDialog, course, 6));
        bookSelectionDialog.findViewById(R.id.comboBookSkip).setOnClickListener(v -> {
            bookSelectionDialog.dismiss();
            order(course);
        });
    }

    /** The course's order without its book, over the list. */
    private void order(OfflineCenterCourseModel course) {
        isBookSelected = 0;
        Bundle arguments = new Bundle();
        arguments.putString("courseName", course.getCourseName());
        arguments.putString("amount", course.getPrice());
        arguments.putInt("isBookSelected", isBookSelected);
        BookOrderDetailFragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(arguments);
        showEmptyState();
        fragmentManager.beginTransaction().add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL").addToBackStack("BOOK_ORDER_DETAIL").commit();
    }

    /**
     * Hides the course list so that a fragment added over it shows alone.
     */
    public void showEmptyState() {
        findViewById(R.id.row_list).setVisibility(View.GONE);
    }
}
