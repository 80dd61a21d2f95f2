package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.click.CourseCategoryAdapter;

/**
 * The course categories; a picked category opens its courses in place of this list.
 */
public class CourseCategoryListFragment extends Fragment implements CourseCategoryAdapter.Listener {
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_screen, container, false);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.courses);
        return view;
    }
}
