/*
 * Shows a course's live classes followed by its previous ones in one list. load starts up to two
 * independent requests. The first fetches the current live or upcoming classes from the new-course
 * or regular endpoint, chosen by isNewCourse. The second fetches the previous videos unless
 * AppConfig hides them. Each answer replaces its own list, and show rebuilds the combined list
 * whenever either arrives, so the two may come in any order.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.ListListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.prinovex.AppConfig;
import app.ui.ClassListView;

/**
 * A course's live and upcoming classes followed by its earlier ones (arguments "courseId",
 * "isNewCourse" for a folder course, "courseFreeFlag"), played through LiveVideoFragment.
 */
public class LiveFragment extends Fragment implements ListListener<LiveVideoModel>, LiveClassesViewModel.PreviousVideosListener {
    public LiveClassesViewModel viewModel;
    public String courseId;
    public boolean isNewCourse;
    public ClassListView classList;
    /**
     * Both lists start empty, so whichever request answers first is shown alone until the other
     * arrives.
     */
    private List<LiveVideoModel> liveVideos = new ArrayList<>();
    private List<LiveVideoModel> previousVideos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments become an empty Bundle, which leaves courseId null and isNewCourse
        // false.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        courseId = arguments.getString("courseId");
        isNewCourse = arguments.getBoolean("isNewCourse");
        classList = new ClassListView(inflater, container, getString(R.string.live_classes));
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // What com.google.firebase.components.ListCallbackDispatcher kind 0 does.
        classList.swipeRefresh.setOnRefreshListener(new ListCallbackDispatcher(this, 0));
        // load reads courseId, isNewCourse and viewModel, so it must come after all three are set.
        load();
        return classList.root;
    }

    private void load() {
        if (isNewCourse) {
            viewModel.getNewCourseLive(courseId, this);
        } else {
            viewModel.getLiveUpcomingClass(courseId, this);
        }
        // When previous videos are hidden, previousVideos stays empty and only the live classes
        // appear.
        if (!AppConfig.hidePreviousLiveVideos()) {
            viewModel.getPreviousLiveVideos(courseId, isNewCourse, this);
        }
    }

    private void show() {
        // Live classes come first. For example, 2 live and 3 previous videos give 5 items with the
        // 2 live ones at the top.
        List<LiveVideoModel> videos = new ArrayList<>(liveVideos);
        videos.addAll(previousVideos);
        // requireArguments throws when no arguments were set on the fragment.
        classList.showVideos(this, videos, requireArguments().getString("courseFreeFlag"));
    }

    @Override
    public void onList(List<LiveVideoModel> items) {
        liveVideos = items;
        show();
    }

    @Override
    public void onPreviousVideos(List<LiveVideoModel> videos) {
        previousVideos = videos;
        show();
    }

    @Override
    public void onListError(String message) {
        // Shows the message in the list view. The lists already held stay in place for the next
        // show.
        classList.showError(message);
    }
}
