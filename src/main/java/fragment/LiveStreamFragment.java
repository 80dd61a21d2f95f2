/*
 * Shows the live classes of the user's courses as a timetable in a ClassListView, titled by the
 * "title" argument or the time_table string. onCreateView reads the arguments, wires
 * pull-to-refresh and starts the request. The answer comes back through onList, which shows a
 * LiveScheduleAdapter, or through onListError.
 */
package fragment;

import android.text.TextUtils;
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

import java.util.List;

import app.click.LiveScheduleAdapter;
import app.ui.ClassListView;

/**
 * The timetable: the live classes of the user's bought courses (of the "courseId" argument when
 * one is given), under the "title" argument.
 */
public class LiveStreamFragment extends Fragment implements ListListener<LiveVideoModel> {
    public LiveClassesViewModel viewModel;
    public String courseId;
    public ClassListView classList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument Bundle is treated as empty, so courseId is null and the default title
        // is used.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        courseId = arguments.getString("courseId");
        String title = arguments.getString("title");
        classList = new ClassListView(inflater, container, !TextUtils.isEmpty(title) ? title : getString(R.string.time_table));
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        classList.swipeRefresh.setOnRefreshListener(new ListCallbackDispatcher(this, 11));
        // The request starts inside onCreateView with this fragment as the listener, so loading
        // begins before the view is shown.
        viewModel.getLive(courseId, "1", this);
        return classList.root;
    }

    /** Hides the empty text while the list loads again. */
    public void prepareRefresh() {
        // Only the empty text is hidden here; the list itself changes when onList sets a new
        // adapter.
        classList.noData.setVisibility(View.GONE);
    }

    @Override
    public void onList(List<LiveVideoModel> items) {
        // Each result builds a fresh adapter. requireContext throws if the fragment has detached.
        classList.show(new LiveScheduleAdapter(requireContext(), items));
    }

    @Override
    public void onListError(String message) {
        classList.showError(message);
    }
}
