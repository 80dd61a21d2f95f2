package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import com.tornevo.core.viewmodel.FreeContentRepository;

/**
 * A course's free content, fetched a page at a time for its "courseId" argument.
 */
public class FreeContentFragment extends Fragment implements FreeContentRepository.Listener {
    public String courseId;
    public int pageIndex;
    public FreeContentRepository repository;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_screen, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.free_courses);
        progressBar = new ProgressBar(requireContext());
        ((LinearLayout) view).addView(progressBar);
        courseId = getArguments() != null ? getArguments().getString("courseId") : null;
        repository = new FreeContentRepository();
        repository.getFreeContent(courseId, this, pageIndex);
        return view;
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFreeContentLoaded(boolean loaded) {
        progressBar.setVisibility(View.GONE);
        if (!loaded) {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
