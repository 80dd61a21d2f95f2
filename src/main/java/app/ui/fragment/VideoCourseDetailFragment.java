package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * The details of the video course in the "course" argument.
 */
public class VideoCourseDetailFragment extends Fragment {
    public CourseViewModel courseViewModel;
    public VideoCourseDetailFragment detailFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_titled_screen, container, false);
        detailFragment = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        CourseModel course = (CourseModel) requireArguments().getSerializable("course");
        ((TextView) root.findViewById(R.id.title)).setText(course.getCourseName());
        return root;
    }
}
