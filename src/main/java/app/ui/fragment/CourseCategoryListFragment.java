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
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.CourseCategoryAdapter;

/**
 * The categories of the courses get/courselist sends; a picked category opens its courses in place
 * of this list.
 */
public class CourseCategoryListFragment extends Fragment implements CourseCategoryAdapter.Listener {
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_course_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.courses);
        RecyclerView list = view.findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Shared with the host, where the picked category's courses are read.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.allCourses.observe(getViewLifecycleOwner(), courses -> list.setAdapter(new CourseCategoryAdapter(this, categoriesOf(courses))));
        courseViewModel.fetchAllCourses(this);
        return view;
    }

    /** The exam categories of the courses, each once, in the order they first come. */
    public static List<CourseCategoryItem> categoriesOf(List<CourseModel> courses) {
        List<String> names = new ArrayList<>();
        List<CourseCategoryItem> categories = new ArrayList<>();
        for (CourseModel course : courses) {
            if (course.getExamCategory() != null && !names.contains(course.getExamCategory())) {
                names.add(course.getExamCategory());
                categories.add(new CourseCategoryItem(course.getExamCategory()));
            }
        }
        return categories;
    }
}
