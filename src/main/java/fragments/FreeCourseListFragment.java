/*
 * Shows the free courses by name and opens a picked course's recorded classes. freeCourseListener
 * receives the results of CourseViewModel's fetch, keeps names and courses in step, and also
 * serves row taps. onCreateView sets swipeRefresh and the adapter before starting the fetch,
 * because every callback touches them.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CallbackDispatcher;
import app.view.CoursesView;

/**
 * Lists the free courses by name; pulling the list down asks again, and a picked course shows its
 * recorded classes.
 */
public class FreeCourseListFragment extends Fragment {
    public CourseViewModel courseViewModel;
    /**
     * names backs the adapter, and courses holds the model at the same index, so a row position
     * picks its course. Both lists are changed in place and never replaced.
     */
    public final List<String> names = new ArrayList<>();
    public final List<CourseModel> courses = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public SwipeRefreshLayout swipeRefresh;

    public final CoursesView freeCourseListener = new CoursesView() {
        @Override
        public void onCoursesLoaded(List<CourseModel> courses) {
            swipeRefresh.setRefreshing(false);
            names.clear();
            FreeCourseListFragment.this.courses.clear();
            if (courses != null) {
                FreeCourseListFragment.this.courses.addAll(courses);
                for (CourseModel course : courses) {
                    names.add(course.getCourseName());
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRequestFailed() {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showEmptyState2() {
            swipeRefresh.setRefreshing(false);
            names.clear();
            courses.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCoursesFiltered(List<CourseModel> courses) {
            onCoursesLoaded(courses);
        }

        @Override
        public void onCourseAction(CourseModel courseModel) {
            // The course is stored in the view model before the record screen opens with its id
            // and name as extras.
            courseViewModel.setSelectedCourse(courseModel);
            startActivity(new Intent(getContext(), FreeCourseRecordActivity.class)
                    .putExtra("courseid", courseModel.getId()).putExtra("title", courseModel.getCourseName()));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 18));
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        ListView list = view.findViewById(R.id.row_list);
        list.setAdapter(adapter);
        // Example: tapping the third row (position 2) opens courses.get(2), the course whose name
        // was added third.
        list.setOnItemClickListener((parent, row, position, id) -> freeCourseListener.onCourseAction(courses.get(position)));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchFreeCourseList(freeCourseListener);
        return view;
    }
}
