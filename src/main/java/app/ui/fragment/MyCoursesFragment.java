package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.SessionPrefs;

/**
 * The "Courses" tab of My Purchases: the names of the courses the user bought.
 */
public class MyCoursesFragment extends Fragment {
    public CourseViewModel viewModel;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_row_list, container, false);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.courses);
        ListView list = root.findViewById(R.id.row_list);
        userId = new SessionPrefs(requireContext()).getUserId();
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        viewModel.myCourses.observe(getViewLifecycleOwner(), courses -> {
            List<String> names = new ArrayList<>();
            for (CourseModel course : courses) {
                names.add(course.getCourseName());
            }
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        });
        viewModel.fetchMyCourses(userId);
        return root;
    }
}
