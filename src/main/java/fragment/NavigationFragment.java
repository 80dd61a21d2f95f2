/*
 * Lists the app's live classes in a ClassListView and plays the chosen one in
 * YoutubePlayer2Activity. The view model answers through the listener field, which clears
 * isRefreshing and shows either a LiveClassAdapter or the error. The adapter calls back into
 * openLiveClass, because this fragment is its LiveClassPresenter.
 */
package fragment;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.ListListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.List;

import app.click.LiveClassAdapter;
import app.click.LiveClassPresenter;
import app.ui.ClassListView;

/**
 * The app's live classes (get/live_classv2) under the "title" argument; joining one plays it.
 */
public class NavigationFragment extends Fragment implements LiveClassPresenter {
    public LiveClassesViewModel viewModel;
    /**
     * Both listener callbacks clear this flag, so it ends false whether the load succeeds or
     * fails.
     */
    public boolean isRefreshing;
    public ClassListView classList;
    /**
     * The fragment itself does not implement ListListener, so this field object receives the view
     * model's results.
     */
    public final ListListener<NavigationLiveClassDataModel> listener = new ListListener<NavigationLiveClassDataModel>() {
        @Override
        public void onList(List<NavigationLiveClassDataModel> items) {
            isRefreshing = false;
            // The adapter receives a ready intent for YoutubePlayer2Activity and this fragment as
            // its presenter. requireContext throws if the fragment has detached.
            classList.show(new LiveClassAdapter(requireContext(), items, new Intent(requireContext(), YoutubePlayer2Activity.class), NavigationFragment.this));
        }

        @Override
        public void onListError(String message) {
            isRefreshing = false;
            classList.showError(message);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title = getArguments() != null ? getArguments().getString("title") : null;
        classList = new ClassListView(inflater, container, !TextUtils.isEmpty(title) ? title : getString(R.string.live_classes));
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        classList.swipeRefresh.setOnRefreshListener(new ListCallbackDispatcher(this, 3));
        // The first load starts immediately, with the listener field as the receiver.
        viewModel.fetchNavigationLiveClasses(listener, 0);
        return classList.root;
    }

    /** Plays the class picked. */
    @Override
    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
        // The extras are keyed videoId and title, so the receiving activity must read those same
        // keys.
        startActivity(new Intent(requireContext(), YoutubePlayer2Activity.class).putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }
}
