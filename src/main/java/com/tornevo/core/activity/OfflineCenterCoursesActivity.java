/*
 * Fetches the course list for one offline center and shows each course's name in a plain ListView;
 * tapping a row hands the matching course model to offerBook, which opens a bottom sheet with the
 * book's title and discounted price. The list and any fragment share the screen through
 * visibility: showEmptyState hides the list, and only a back-stack change can make it visible
 * again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterCourseResponse;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainActivity2;
import app.listeners.SwitchClickListener;
import app.network.api.ApiConfig;
import app.ui.binding.ComboBookBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The courses of the offline center named by the "centerName" extra, one row each; a course with
 * a book offers it, and its book order opens over the list in offlineCenterFragmentLayout.
 */
public class OfflineCenterCoursesActivity extends MainActivity2 {
    public int isBookSelected;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        fragmentManager = getSupportFragmentManager();
        // When the last back-stack entry is popped, the course list hidden by showEmptyState is
        // shown again; this listener never hides the list itself.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                findViewById(R.id.row_list).setVisibility(View.VISIBLE);
            }
        });
        String centerName = getIntent().getStringExtra("centerName");
        ((TextView) findViewById(R.id.title)).setText(centerName);
        // The center name from the intent is the only argument sent with the request.
        ApiConfig.getApi().getZoomcategoryCourseList(centerName).enqueue(new Callback<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(Call<OfflineCenterCourseResponse> call, Response<OfflineCenterCourseResponse> response) {
                OfflineCenterCourseResponse body = response.body();
                // A null body, as Retrofit gives for a non-2xx response, gets the no-connection
                // text; a body with a status other than 200 or without data shows the server's own
                // message. In both cases no adapter is set and the list stays empty.
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(OfflineCenterCoursesActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Row i shows the name of course i, so the click position below indexes
                // body.getData() directly; the two lists must stay in the same order.
                List<String> rows = new ArrayList<>();
                for (OfflineCenterCourseModel item : body.getData()) {
                    rows.add(item.getCourseName());
                }
                ListView list = findViewById(R.id.row_list);
                // The adapter holds only the name strings, shown one per line by
                // simple_list_item_1; the models are reached through body in the click listener.
                list.setAdapter(new ArrayAdapter<>(OfflineCenterCoursesActivity.this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener((parent, view, position, id) -> offerBook(body.getData().get(position)));
            }

            @Override
            public void onFailure(Call<OfflineCenterCourseResponse> call, Throwable t) {
                Toast.makeText(OfflineCenterCoursesActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A course with a book offers the book; taking it opens the book order over the list. */
    private void offerBook(OfflineCenterCourseModel course) {
        // Courses without a book do nothing when tapped.
        if (course.getBook() == null) {
            return;
        }
        // A fresh binding and dialog are built on every tap, so nothing carries over from one
        // course's sheet to the next.
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView((View) book.pageView);
        ((TextView) book.inverseMatrix).setText(course.getBook().getTitle());
        ((TextView) book.matrixHolder).setText(course.getBook().getDiscountPrice());
        ((View) book.tempMatrix).setVisibility(View.GONE);
        ((View) book.pointBuffer).setOnClickListener(new SwitchClickListener(this, dialog, course, 6));
        dialog.show();
    }

    /**
     * Hides the course list so that a fragment added over it shows alone.
     */
    public void showEmptyState() {
        // Only hides the list and adds no fragment; a caller that never pushes a back-stack entry
        // leaves the list hidden, since the listener reacts only to back-stack changes.
        findViewById(R.id.row_list).setVisibility(View.GONE);
    }
}
