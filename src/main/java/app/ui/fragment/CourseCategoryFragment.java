package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.CourseListAdapter;

/**
 * The courses of one exam category, under its name; the host opens or buys a picked course.
 */
public class CourseCategoryFragment extends Fragment {
    public final String examCategory;

    public CourseCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_course_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(examCategory);
        RecyclerView list = view.findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        CourseListAdapter adapter = new CourseListAdapter((CourseListAdapter.CourseSelectionListener) requireActivity(), true);
        list.setAdapter(adapter);
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : new ViewModelProvider(requireActivity()).get(CourseViewModel.class).allCourses.getValue()) {
            if (examCategory.equals(course.getExamCategory())) {
                courses.add(course);
            }
        }
        adapter.updateCourses(courses);
        return view;
    }
}
