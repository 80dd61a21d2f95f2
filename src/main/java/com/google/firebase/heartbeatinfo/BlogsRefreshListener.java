/*
 * Swipe-to-refresh callback that reloads the blogs of the BlogsFragment held in target.
 */
package com.google.firebase.heartbeatinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BlogsFragment;

/**
 * Pull-to-refresh listener; kind 0 reloads the blogs of a BlogsFragment.
 */
public final class BlogsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public BlogsRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            // Every kind value lands in this default branch, so target must be a BlogsFragment or
            // the cast throws ClassCastException.
            default:
                BlogsFragment fragment = (BlogsFragment) target;
                fragment.viewModel.getNewBlogs(fragment);
                break;
        }
    }
}
