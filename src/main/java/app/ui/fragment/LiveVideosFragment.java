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
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;

import com.tornevo.core.viewmodel.LiveClassesViewModel;

/**
 * A course's live and upcoming classes, fetched for its "courseId" argument.
 */
public class LiveVideosFragment extends Fragment implements LiveClassesViewModel.Listener {
    public String courseId;
    public LiveClassesViewModel viewModel;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_screen, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.live_classes);
        progressBar = new ProgressBar(requireContext());
        ((LinearLayout) view).addView(progressBar);
        courseId = getArguments() != null ? getArguments().getString("courseId") : null;
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        showLoading();
        viewModel.getLiveAndUpcomingVideos(courseId, this);
        return view;
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveClassesLoaded(boolean loaded) {
        progressBar.setVisibility(View.GONE);
        if (!loaded) {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
