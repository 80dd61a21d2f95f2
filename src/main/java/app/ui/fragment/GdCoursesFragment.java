/*
 * Shows the Google Drive courses of one exam category, filtering the view model's full course list
 * on the device. The category is kept in the arguments so it survives re-creation, and
 * onViewCreated reads it back before wiring the list and refresh, observing the courses and asking
 * for them. Each delivery ends the refresh spinner, copies the matching courses into the host
 * activity's shared list and builds a new adapter over them.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.GoogleDriveCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.GoogleDriveAdapter;
import app.input.TaskDispatcher;

/**
 * The Google Drive courses of one category; pull to refresh reloads them.
 */
public class GdCoursesFragment extends Fragment {
    public String examCategory;
    public GoogleDriveCourseViewModel viewModel;

    /**
     * Needed by the system to re-create the fragment; the category then comes only from the saved
     * arguments.
     */
    public GdCoursesFragment() {
    }

    public GdCoursesFragment(String examCategory) {
        this.examCategory = examCategory;
        Bundle arguments = new Bundle();
        arguments.putString("examCategory", examCategory);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gd_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments rather than trusting the field, which stays unset after the
        // no-argument constructor.
        examCategory = requireArguments().getString("examCategory");
        SwipeRefreshLayout refresh = view.findViewById(R.id.swipe_refresh);
        RecyclerView list = view.findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel = new ViewModelProvider(this).get(GoogleDriveCourseViewModel.class);
        viewModel.courses.observe(getViewLifecycleOwner(), courses -> {
            refresh.setRefreshing(false);
            // A null list counts as a failed load: a toast is shown and the list already on screen
            // stays.
            if (courses == null) {
                Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                return;
            }
            List<GoogleDriveCourseModel> inCategory = new ArrayList<>();
            for (GoogleDriveCourseModel course : courses) {
                // A null category keeps every course; otherwise matching is exact and
                // case-sensitive, so "SSC" does not match "ssc".
                if (examCategory == null || examCategory.equals(course.getExamCategory())) {
                    inCategory.add(course);
                }
            }
            // The host must be GoogleDriveCourseActivity or the cast throws; its course list is
            // replaced, not appended to.
            GoogleDriveCourseActivity host = (GoogleDriveCourseActivity) requireActivity();
            host.courses.clear();
            host.courses.addAll(inCategory);
            list.setAdapter(new GoogleDriveAdapter(inCategory, host, host, host, false, host, null));
        });
        refresh.setOnRefreshListener(new TaskDispatcher(this, 25));
        // Requested only after the observer is in place, so the first answer is not missed.
        viewModel.getAllGDCourses(false);
    }
}
