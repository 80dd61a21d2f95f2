/*
 * Shows recorded Zoom classes in a ClassListView, titled by the "title" argument or by the
 * zoom_classes string when that argument is empty. onCreateView builds the list view, view model
 * and refresh listener and starts the first load. LiveClassesViewModel then answers through
 * onList, which fills the list with a ZoomRecordAdapter, or through onListError, which shows the
 * message.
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
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.ListListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.List;

import app.click.ZoomRecordAdapter;
import app.ui.ClassListView;

/**
 * The recorded Zoom classes (get/zoomclasses) under the "title" argument; a class opens its link.
 */
public class ClassesFragment extends Fragment implements ListListener<ZoomRecordModel> {
    public LiveClassesViewModel viewModel;
    public ClassListView classList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title = getArguments() != null ? getArguments().getString("title") : null;
        // TextUtils.isEmpty covers both a missing argument, which gives null, and an empty title.
        classList = new ClassListView(inflater, container, !TextUtils.isEmpty(title) ? title : getString(R.string.zoom_classes));
        // The view model is scoped to this fragment, so a view recreated while the fragment lives
        // gets the same instance.
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // What com.google.firebase.components.ListCallbackDispatcher kind 1 does.
        classList.swipeRefresh.setOnRefreshListener(new ListCallbackDispatcher(this, 1));
        // reload uses viewModel, so it must run after the line that creates it.
        reload();
        return classList.root;
    }

    public void reload() {
        // This fragment receives the result as the ListListener.
        viewModel.fetchZoomClasses(this, 0);
    }

    @Override
    public void onList(List<ZoomRecordModel> items) {
        // Each result builds a new adapter and replaces the list outright. requireContext throws
        // if the fragment has detached by then.
        classList.show(new ZoomRecordAdapter(requireContext(), items));
    }

    @Override
    public void onListError(String message) {
        classList.showError(message);
    }
}
