/*
 * Shows a course's live classes from the serialized "videos" argument in a list run by
 * LiveVideoAdapter, and acts as that adapter's listener and view in several roles. It builds both
 * video view models, then gives the adapter the host activity, this fragment, a fresh dialog and
 * the course's free flag. It answers the adapter's callbacks: it plays fetched links, stores the
 * chosen class or record in preferences, opens records in the web player and shows messages as
 * toasts.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.viewmodel.VideoDetailsViewModel;
import com.tornevo.core.viewmodel.VideoLinksViewModel;

import java.util.List;

import app.click.LiveVideoAdapter;
import app.ui.AppUtils;
import app.view.LivePresenter;
import app.view.LiveVideoView;
import app.view.RecordListener;

/**
 * A course's live classes (the "videos" argument, with the course's "courseFreeFlag") in a list
 * whose rows play, through LiveVideoAdapter.
 */
public class LiveVideoFragment extends Fragment implements LivePresenter, LiveVideoAdapter.LiveVideoListener, LiveVideoView, RecordListener {
    public VideoDetailsViewModel videoDetailsViewModel;
    public VideoLinksViewModel videoLinksViewModel;
    /**
     * A method reference, so the details view model's messages appear as the same short toasts as
     * this fragment's own.
     */
    public final VideoDetailsViewModel.VideoDetailsListener videoDetailsListener = this::showToast;
    public LiveVideoAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_video, container, false);
        videoDetailsViewModel = new ViewModelProvider(this).get(VideoDetailsViewModel.class);
        videoLinksViewModel = new ViewModelProvider(this).get(VideoLinksViewModel.class);
        // Unchecked cast: the argument must have been put as a serializable list of live videos.
        List<LiveVideoModel> videos = (List<LiveVideoModel>) requireArguments().getSerializable("videos");
        // This fragment is passed four times, once for each listener or view role the adapter
        // takes.
        adapter = new LiveVideoAdapter(requireActivity(), this, this, videos, new Dialog(requireActivity()), requireArguments().getString("courseFreeFlag"), this, this);
        RecyclerView list = view.findViewById(R.id.live_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    /** Plays the first of the links fetched for a class. */
    public void playVideoLinks(LiveVideoModel model, List<QualityResponseDataItem> links) {
        // Expects at least one link; only the first entry's path and quality are used, and true is
        // passed on to the adapter.
        adapter.openExoPlayer(model, links.get(0).getPath(), links.get(0).getQuality(), true);
    }

    @Override
    public boolean isVideoPlaying() {
        // Always reports that nothing is playing.
        return false;
    }

    /** Keeps the class last tapped, for the screens that open without extras. */
    @Override
    public void showLiveVideo(LiveVideoModel model) {
        // Stored as JSON under SELECTED_LIVE_VIDEO in the app preferences, replacing any class
        // stored before; apply writes in the background.
        AppUtils.getAppPreferences(requireContext()).edit().putString("SELECTED_LIVE_VIDEO", new Gson().toJson(model)).apply();
    }

    @Override
    public void showVideoRecord(AllRecordModel record) {
        AppUtils.saveSelectedRecordVideo(requireContext(), new Gson().toJson(record));
    }

    /** The details of a class with a player token: played in the web player. */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        // Stores the record first, in the same way as the adapter's callback, then passes its URL
        // and title to the player as extras.
        showVideoRecord(record);
        Intent intent = new Intent(requireActivity(), WebViewPlayerActivityLiveNew.class);
        intent.putExtra("url", record.getCurrentUrl());
        intent.putExtra("title", record.getTitle());
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        // requireContext throws if a message arrives after the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void openCourse(CourseModel course, String courseId, String type) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel order) {
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
    }
}
