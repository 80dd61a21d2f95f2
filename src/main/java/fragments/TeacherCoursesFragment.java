/*
 * Inflates a titled row list and fills it with the course names that CourseViewModel reports back
 * through the CourseSelectionListener callbacks. A selected course is recorded in that same view
 * model. onCreateView attaches the adapter to the names list before any fetch starts, so
 * showCourses only has to refill names and notify the adapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.CourseSelectionListener;

/**
 * Lists a teacher's paid courses by name, for its "teacherId" and "courseParam" arguments.
 */
public class TeacherCoursesFragment extends Fragment implements CourseSelectionListener {
    public String teacherId;
    public String courseParam;
    public CourseViewModel courseViewModel;
    /**
     * Backing list of the adapter, which holds this same instance, so it is changed in place and
     * never replaced.
     */
    public final List<String> names = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_row_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.teacher_courses);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        ((ListView) view.findViewById(R.id.row_list)).setAdapter(adapter);
        if (getArguments() != null) {
            teacherId = getArguments().getString("teacherId");
            courseParam = getArguments().getString("courseParam");
        }
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // A teacher id with no course param fetches all of that teacher's courses, and a non-empty
        // param fetches by the param alone. With no teacher id, or with an empty param, nothing is
        // fetched and the list stays empty.
        if (teacherId != null && courseParam == null) {
            courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
        } else if (teacherId != null && !courseParam.isEmpty()) {
            courseViewModel.fetchAllCoursesByParam(this, courseParam);
        }
        return view;
    }

    @Override
    public void showCourses(List<TeacherPaidCourseModel> list) {
        // Clearing first makes each call replace the shown rows rather than append to them, and an
        // empty list leaves the view blank.
        names.clear();
        for (TeacherPaidCourseModel course : list) {
            names.add(course.getCourseName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectCourse(TeacherPaidCourseModel course) {
        courseViewModel.setSelectedTeacherCourse(course);
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
