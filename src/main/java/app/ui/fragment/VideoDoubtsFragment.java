/*
 * Shows the current session user's video doubts in a ClassListView. onCreateView builds the list
 * view and the view model, then requests the doubts for the session's user id and passes this
 * fragment as the DoubtUserView. The doubts arrive in setDoubtUsers, which shows them through a
 * VideoDoubtAdapter. A failure message arrives through showToast and is shown in the list's error
 * state.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.List;

import app.click.VideoDoubtAdapter;
import app.prinovex.AppConfig;
import app.ui.ClassListView;
import app.ui.SessionPrefs;
import app.view.DoubtUserView;

/**
 * A bought course's video doubts tab: the user's doubts (get/user_live_doubts), each of which
 * plays its video in VideoDoubtPlayerActivity.
 */
public class VideoDoubtsFragment extends BaseViewFragment implements DoubtUserView {
    public ClassListView classList;
    public LiveClassesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        classList = new ClassListView(inflater, container, AppConfig.getFcVideoDoubtsTitle());
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // classList is assigned before this request, because both callbacks write into it.
        viewModel.getUserLiveDoubts(SessionPrefs.getInstance().getUserId(), this);
        return classList.root;
    }

    @Override
    public void setDoubtUsers(List<VideoDoubtUserDataModel> doubts) {
        classList.show(new VideoDoubtAdapter(doubts));
    }

    @Override
    public void showToast(String message) {
        classList.showError(message);
    }
}
