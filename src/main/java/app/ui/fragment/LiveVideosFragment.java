/*
 * Fetches a course's live and upcoming classes into a ClassListView, acting as the view model's
 * list listener. The spinner is turned on before the request. When the answer comes, the list or
 * the error message goes to the class list view, and the "courseFreeFlag" argument is read at that
 * point and passed along.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.ListListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.List;

import app.input.TaskDispatcher;
import app.ui.ClassListView;

/**
 * A course's live and upcoming classes, fetched for its "courseId" argument and played
 * through LiveVideoFragment (with the course's "courseFreeFlag" argument).
 */
public class LiveVideosFragment extends Fragment implements ListListener<LiveVideoModel> {
    public String courseId;
    public LiveClassesViewModel viewModel;
    public ClassListView classList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        classList = new ClassListView(inflater, container, getString(R.string.live_classes));
        // Arguments are optional; without them the request goes out with a null course id.
        courseId = getArguments() != null ? getArguments().getString("courseId") : null;
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        classList.swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 24));
        // The spinner is turned on in code because the fetch starts without any pull.
        showLoading();
        viewModel.getLiveAndUpcomingVideos(courseId, this);
        return classList.root;
    }

    public void showLoading() {
        classList.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onList(List<LiveVideoModel> items) {
        classList.showVideos(this, items, getArguments() != null ? getArguments().getString("courseFreeFlag") : null);
    }

    @Override
    public void onListError(String message) {
        classList.showError(message);
    }
}
