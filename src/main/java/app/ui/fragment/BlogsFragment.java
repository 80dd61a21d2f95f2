/*
 * Shows a pull-to-refresh list of blogs under a header whose text the caller can set, and opens a
 * tapped blog in an in-app web view. onCreateView builds a LayoutBinding from four required child
 * views. onViewCreated asks CurrentAffairsViewModel for blogs, with this fragment as the
 * BlogListener. showBlogs then receives the result and swaps between the list and a no-data panel.
 * Every later step reads the binding, so onCreateView must succeed before the others run.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.BlogsAdapter;
import app.click.BlogsAdapter.BlogClickListener;
import app.ui.AppUtils;
import app.ui.binding.LayoutBinding;
import app.ui.binding.NoDataBinding;
import app.view.BlogListener;
import views.ViewFinder;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

public final class BlogsFragment extends CheckoutFragment implements BlogListener, BlogClickListener {
    public static final Companion companion = new Companion();
    public BlogsAdapter blogAdapter;
    public LayoutBinding binding;
    /**
     * Not assigned in this class; null or empty leaves the header reading Blogs.
     */
    public String headerTitle;
    public CurrentAffairsViewModel viewModel;

    public static final class Companion {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and not attached here; the fragment framework attaches the
        // view this method returns.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that missing view.
        int id = R.id.daily_rcv;
        RecyclerView dailyRv = (RecyclerView) ViewFinder.findChildViewById(view, id);

        if (dailyRv != null) {
            id = R.id.header;
            TextView header = (TextView) ViewFinder.findChildViewById(view, id);

            if (header != null) {
                id = R.id.no_data;
                View noDataView = ViewFinder.findChildViewById(view, id);

                if (noDataView != null) {
                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                    id = R.id.refresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);

                    if (refreshLayout != null) {
                        this.binding =
                                new LayoutBinding(
                                        (LinearLayout) view,
                                        dailyRv,
                                        header,
                                        noDataBinding,
                                        refreshLayout);

                        return this.binding.getLinearLayout();
                    }
                }
            }
        }

        // Reached only when one of the four lookups fails; the message carries the resource name
        // of that view's id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it lives as long as the fragment rather
        // than the activity.
        this.viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        CurrentAffairsViewModel model = this.viewModel;
        // The fragment is passed as the BlogListener, whose showBlogs takes the result.
        model.getNewBlogs(this);

        if (!AppUtils.isNullOrEmpty(this.headerTitle)) {
            ((TextView) binding.secondView).setText(this.headerTitle);
        } else {
            ((TextView) binding.secondView).setText("Blogs");
        }

        ((SwipeRefreshLayout) this.binding.thirdView).setOnRefreshListener(new com.google.firebase.heartbeatinfo.BlogsRefreshListener(this, 0));
    }

    @Override
    public void onBlogClick(NewBlogsDataModel blogsDataModel) {
        // The web view gets the blog's content URL and goBack true, and the fragment's context
        // field is used as the launching context.
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", blogsDataModel.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> blogList) {
        ((SwipeRefreshLayout) this.binding.thirdView).setRefreshing(false);
        if (!AppUtils.isEmptyList(blogList)) {
            ((NoDataBinding) this.binding.firstView).root.setVisibility(View.GONE);
            ((RecyclerView) this.binding.fourthView).setVisibility(View.VISIBLE);
            // A new adapter is made on every call, with this fragment as its click listener, so a
            // refresh replaces the old list instead of merging into it.
            this.blogAdapter = new BlogsAdapter(this);
            ((RecyclerView) this.binding.fourthView).setLayoutManager(new LinearLayoutManager(this.context));
            ((RecyclerView) this.binding.fourthView).setAdapter(this.blogAdapter);
            this.blogAdapter.differ.submitList(blogList);
            return;
        }
        ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
        ((NoDataBinding) this.binding.firstView).root.setVisibility(View.VISIBLE);
        ((NoDataBinding) this.binding.firstView).noDataText.setText("No Blogs");
    }
}
