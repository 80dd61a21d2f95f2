/*
 * Loads quick links through QuickLinksViewModel into a list view and opens a tapped link with a
 * view intent. onCreate builds the list view, attaches the adapter and the refresh listener, then
 * asks the view model for links with this activity as the ListListener. Results come back through
 * onList or onListError. The adapter is created before the request is made, because onList adds
 * into it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import adapter.QuickLinksAdapter;
import app.listeners.CallbackDispatcher;
import app.ui.ClassListView;

import com.tornevo.core.viewmodel.ListListener;
import com.tornevo.core.viewmodel.QuickLinksViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

/**
 * The quick links screen, under the "title" extra: the server's links, listed again when pulled
 * down (CallbackDispatcher kind 10).
 */
public class QuickLinksActivity extends AppCompatActivity implements ListListener<QuickLinkDataModel> {
    public QuickLinksAdapter quickLinksAdapter;
    public QuickLinksViewModel quickLinksViewModel;
    public ClassListView classList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the quick_links string, since
        // TextUtils.isEmpty treats null and "" alike.
        classList = new ClassListView(getLayoutInflater(), null, !TextUtils.isEmpty(title) ? title : getString(R.string.quick_links));
        setContentView(classList.root);
        quickLinksAdapter = new QuickLinksAdapter(this);
        classList.list.setAdapter(quickLinksAdapter);
        classList.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 10));
        quickLinksViewModel = new ViewModelProvider(this).get(QuickLinksViewModel.class);
        quickLinksViewModel.getQuickLinks(this, 0);
    }

    @Override
    public void onList(List<QuickLinkDataModel> items) {
        // Items go into the adapter before show is called, so the list that appears already holds
        // them.
        quickLinksAdapter.addQuickLinks(items);
        classList.show(quickLinksAdapter);
    }

    @Override
    public void onListError(String message) {
        classList.showError(message);
    }

    /** Opens a quick link's address in the app that handles it. */
    public void openQuickLink(QuickLinkDataModel link) {
        // The link's address is parsed as it stands and handed to the system as a view intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())));
    }
}
