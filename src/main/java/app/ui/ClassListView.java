package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveVideoModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.LiveVideoFragment;

/**
 * The class-list layout: a title, a list the user pulls down to refresh, and a text shown while
 * the list is empty.
 */
public final class ClassListView {
    public final View root;
    public final TextView title;
    public final TextView noData;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;

    public ClassListView(LayoutInflater inflater, ViewGroup parent, CharSequence titleText) {
        root = inflater.inflate(R.layout.class_list, parent, false);
        title = root.findViewById(R.id.title);
        noData = root.findViewById(R.id.no_data_text);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        list = root.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        title.setText(titleText);
    }

    /** Shows the adapter's rows, or the empty text when it has none. */
    public void show(RecyclerView.Adapter<?> adapter) {
        swipeRefresh.setRefreshing(false);
        list.setAdapter(adapter);
        noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows a course's classes through a LiveVideoFragment, a child of parent, in place of the list. */
    public void showVideos(Fragment parent, List<LiveVideoModel> videos, String courseFreeFlag) {
        swipeRefresh.setRefreshing(false);
        noData.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        Bundle arguments = new Bundle();
        arguments.putSerializable("videos", new ArrayList<>(videos));
        arguments.putString("courseFreeFlag", courseFreeFlag);
        LiveVideoFragment fragment = new LiveVideoFragment();
        fragment.setArguments(arguments);
        parent.getChildFragmentManager().beginTransaction().replace(R.id.videos_container, fragment).commitAllowingStateLoss();
    }

    /** Says why no list came: the server's message, or no connection when there is none. */
    public void showError(String message) {
        swipeRefresh.setRefreshing(false);
        Toast.makeText(root.getContext(), message != null ? message : root.getContext().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows fragment as the whole of activity, with the activity's extras as its arguments; a
     * recreated activity keeps the fragment it had (savedState set).
     */
    public static void host(FragmentActivity activity, Bundle savedState, Fragment fragment) {
        activity.setContentView(R.layout.activity_fragment_host);
        if (savedState == null) {
            fragment.setArguments(activity.getIntent().getExtras());
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
