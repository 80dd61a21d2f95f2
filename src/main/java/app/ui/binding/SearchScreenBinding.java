/*
 * Inflates the search layout without a parent and captures its title, query input, progress bar
 * and result list as plain View fields for the search screens to cast and use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the search screens: a title, the query field, a progress bar and the result list.
 */
public final class SearchScreenBinding {
    public final View root;
    public final View titleView;
    public final View searchInput;
    public final View progressBar;
    public final View resultList;

    public SearchScreenBinding(View root, View titleView, View searchInput, View progressBar, View resultList) {
        this.root = root;
        this.titleView = titleView;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.resultList = resultList;
    }

    /**
     * No lookup is checked and no widget type is enforced here, so casting to concrete types and
     * handling a missing view are left to the caller.
     */
    public static SearchScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search, null, false);
        return new SearchScreenBinding(root, ViewFinder.findChildViewById(root, R.id.search_title),
                ViewFinder.findChildViewById(root, R.id.search_input), ViewFinder.findChildViewById(root, R.id.progressBar),
                ViewFinder.findChildViewById(root, R.id.search_results));
    }
}
