/*
 * Shows the app categories from SettingViewModel through a RowAdapter, each row titled with the
 * category and subtitled as selected when it matches the user's stored app category. A tap sends
 * that category's id to the view model with this activity as the view, and the mark moves only
 * when the rows are redrawn. Of the view callbacks implemented here, only the list, empty-list,
 * toast and hideLoading ones act; the others are empty.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.Collections;
import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.AppCategoryView;

/**
 * The app categories (get/app_categories); the user's own is marked, and a tapped one becomes
 * the user's (post/update_user_app_category).
 */
public class PreferenceCategoryActivity extends AppCompatActivity implements AppCategoryView {
    public SettingViewModel settingViewModel;
    /**
     * The adapter is attached in onCreate before any data arrives; its items are swapped in
     * setAppCategories.
     */
    public final RowAdapter<AppCategoryDataModel> adapter = new RowAdapter<AppCategoryDataModel>() {
        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            AppCategoryDataModel category = items.get(position);
            holder.title.setText(category.getTitle());
            // Wraps the one category in a list so the shared membership check tests this row alone
            // against the user's stored category.
            boolean selected = AppUtils.isInAnyCategory(SessionPrefs.getInstance().getAppCategory(), Collections.singletonList(category));
            // Unselected rows get an empty subtitle, which also clears text left over in a
            // recycled row.
            holder.subtitle.setText(selected ? getString(R.string.selected) : "");
            // The listener captures this row's category; the selected mark is not changed here,
            // only when rows are bound again.
            holder.itemView.setOnClickListener(v -> settingViewModel.updateAppCategory(PreferenceCategoryActivity.this, category.getId()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.preferred_categories);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        settingViewModel.getAppCategories(this);
    }

    @Override
    public void setAppCategories(List<AppCategoryDataModel> categories) {
        // The given list is used as the adapter's items directly, and notifyDataSetChanged rebinds
        // every row.
        adapter.items = categories;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAppCategoryEmpty() {
        // An empty result only shows a toast; the list keeps whatever it already had.
        showToast(getString(R.string.no_data_available));
    }

    /** The choice was saved: the rows mark it. */
    @Override
    public void hideLoading() {
        // Rebinding every row makes each one read the stored category from SessionPrefs again, so
        // the saved choice shows as selected.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openCourse(CourseModel course, String from, String to) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel order) {
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showRetry() {
    }
}
