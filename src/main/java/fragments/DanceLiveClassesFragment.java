/*
 * Shows a course's live dance classes in a ClassListView titled with the live classes string. The
 * view model fetches the list for the course id and reports back through the ListListener methods.
 * Those methods hand the videos or the error message to the view. Pulling to refresh goes through
 * a CallbackDispatcher bound to this fragment.
 */
package fragments;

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

import app.listeners.CallbackDispatcher;
import app.ui.ClassListView;

/**
 * A course's live dance classes, fetched for its "courseId" argument and played through
 * LiveVideoFragment.
 */
public class DanceLiveClassesFragment extends Fragment implements ListListener<LiveVideoModel> {
    public String courseId;
    public LiveClassesViewModel liveClassesViewModel;
    public ClassListView classList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        classList = new ClassListView(inflater, container, getString(R.string.live_classes));
        // Without arguments, courseId stays null and is still passed to the fetch.
        courseId = getArguments() != null ? getArguments().getString("courseId") : null;
        // The view model is scoped to this fragment, so it is not shared with the activity.
        liveClassesViewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        classList.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 22));
        liveClassesViewModel.fetchDanceLiveClasses(this, 0, courseId);
        return classList.root;
    }

    @Override
    public void onList(List<LiveVideoModel> items) {
        classList.showVideos(this, items, "0");
    }

    @Override
    public void onListError(String message) {
        classList.showError(message);
    }
}
