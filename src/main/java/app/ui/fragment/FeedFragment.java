/*
 * Shows a paged feed, either for one course or a general one, and opens the screen that matches a
 * tapped item's type. onViewCreated reads the course arguments and asks FeedViewModel for the
 * first page at offset 0. It also adds a scroll listener that requests the next page when the last
 * row is reached. Pages come back through setFeeds, which appends them. The scroll listener sets
 * isLoadingMore and adds a null placeholder row to the adapter's list, and setFeeds clears both.
 */
package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.FeedAdapter;
import app.listeners.CallbackDispatcher;
import app.ui.AppUtils;
import app.ui.binding.LayoutBinding;
import app.view.FeedView;
import views.ViewFinder;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

public class FeedFragment extends CheckoutFragment implements FeedView {
    public LayoutBinding binding;
    public FragmentActivity activity;
    public FeedAdapter feedAdapter;
    public FeedViewModel feedViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    /**
     * True from the moment a next-page request is sent until setFeeds handles the answer. It stops
     * the scroll listener from sending a second request for the same page.
     */
    public boolean isLoadingMore = false ;
    public String courseId;
    /**
     * Holds this same fragment so the anonymous scroll listener can pass it to getFeed as the
     * view.
     */
    public FeedFragment feedFragment;
    public boolean isFolderCourse = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);

        int id = R.id.feedNoItem;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.feedNoItemLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.feedRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        this.binding = new LayoutBinding(relativeLayout, textView, linearLayout, recyclerView, swipeRefreshLayout);
                        return this.binding.getRelativeLayout();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.feedFragment = this;
        this.activity = getActivity();

        // With no arguments, getArguments() returns null and the exception is caught. That leaves
        // courseId null and isFolderCourse false, which selects the general feed.
        try {
            this.courseId = getArguments().getString("courseid");
            this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.feedAdapter = new FeedAdapter(feedFragment);

        ((RecyclerView) this.binding.fourthView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) this.binding.fourthView).setAdapter(this.feedAdapter);

        // Without a course id the request uses -1 and true for the general-feed flag; with one it
        // uses that id and false. Offset 0 asks for the first page.
        feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, this.isFolderCourse);
        ((SwipeRefreshLayout) this.binding.thirdView).setOnRefreshListener(new CallbackDispatcher(this, 23));
        ((RecyclerView) this.binding.fourthView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll event, so the isLoadingMore check is what keeps one page
                // from being requested many times while the list sits at its end.
                if (AppUtils.isAtLastItem((RecyclerView) binding.fourthView) && !isLoadingMore) {
                    // A null item is shown as the loading row while the next page is fetched
                    feedAdapter.feedItems.add(null);
                    feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
                    isLoadingMore = true;
                    // The offset is the count of real items. With 10 loaded items the placeholder
                    // makes 11 rows, and 11 - 1 = 10 is sent.
                    feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, feedFragment, AppUtils.isNullOrEmpty(courseId), feedAdapter.getItemCount() - 1, isFolderCourse);
                }
            }
        });
    }

    @Override
    public void setFeeds(List<FeedDataModel> list) {
        ((SwipeRefreshLayout) this.binding.thirdView).setRefreshing(false);
        // An empty answer shows the empty panel only when nothing has been loaded yet. During
        // paging the placeholder row makes the count nonzero, so an empty next page falls through.
        if (AppUtils.isEmptyList(list) && this.feedAdapter.getItemCount() == 0) {
            ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.root).setVisibility(View.VISIBLE);
            return;
        }

        ((RecyclerView) this.binding.fourthView).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.root).setVisibility(View.GONE);

        // A nonzero count is taken to mean the last row is the placeholder added by the scroll
        // listener, so it is removed before the new page is appended.
        if (this.feedAdapter.getItemCount() != 0) {
            // Drop the loading row added while paging
            this.feedAdapter.feedItems.remove(this.feedAdapter.getItemCount() - 1);
            // After removal the count equals the removed row's index: 11 rows become 10, and index
            // 10 is reported removed.
            this.feedAdapter.notifyItemRemoved(this.feedAdapter.getItemCount());
            this.isLoadingMore = false;
        }

        this.feedAdapter.feedItems.addAll(list);
        this.feedAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the message in the empty-state panel in place of the list, rather than as a toast.
     */
    @Override
    public void showToast(String str) {
        ((LinearLayout) this.binding.root).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
        ((TextView) this.binding.secondView).setText(str);
    }

    @Override
    public void showFeed(FeedDataModel feedDataModel) {
        Intent intent = null;
        // The type string is parsed as an integer for each check. Types without a branch leave
        // intent null, so nothing opens.
        if (Integer.parseInt(feedDataModel.getItemType()) == 1) {
            intent = new Intent(this.activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 3) {
            intent = new Intent(this.activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 2) {
            intent = new Intent(this.activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 5) {
            // Type 5 is a link; an empty URL only shows a toast and opens nothing.
            if (!AppUtils.isNullOrEmpty(feedDataModel.getUrl())) {
                if (AppUtils.isYoutubeUrl(feedDataModel.getUrl())) {
                    if (AppUtils.isPackageInstalled(this.context, AppUtils.getResourceString(R.string.youtube_package))) {
                        // When the package named by R.string.youtube_package is installed, the URL
                        // goes straight to an ACTION_VIEW intent. intent stays null, so the extras
                        // block below is skipped.
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(feedDataModel.getUrl())));
                    } else {
                        intent = new Intent(this.activity, WebViewActivity.class);
                    }
                } else {
                    String url = feedDataModel.getUrl();
                    // URLs containing either substring are handed to the AppUtils helper called
                    // here and also leave intent null. All other links open in WebViewActivity.
                    if (url.contains("wa.me") || url.contains("whatsapp.com")) {
                        AppUtils.openWhatsAppChat(getContext(), feedDataModel.getUrl());
                    } else {
                        intent = new Intent(this.activity, WebViewActivity.class);
                    }
                }
            } else {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 6) {
            // The record is built from the feed item's id, title and video URL. It is stored in
            // videoRecordViewModel before the streaming screen starts with its download buttons
            // hidden.
            AllRecordModel allRecordModel = new AllRecordModel(feedDataModel.getId(), feedDataModel.getTitle(), feedDataModel.getVideoUrl());
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
            intent = new Intent(this.activity, StreamingActivity.class);
            intent.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 7) {
            intent = new Intent(this.activity, StoreActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 10) {
            intent = new Intent(this.activity, FolderNewCourseDetailActivity.class);
        }

        if (intent != null) {
            // Every activity started through this block gets the same four extras, with
            // is_notification always false here.
            intent.putExtra("type", feedDataModel.getItemType());
            intent.putExtra("id", feedDataModel.getItemId());
            intent.putExtra("url", feedDataModel.getUrl());
            intent.putExtra("is_notification", false);
            this.activity.startActivity(intent);
        }
    }
}
