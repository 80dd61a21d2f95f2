/*
 * Lists current affairs articles in a RecyclerView, under tabs for the daily and the monthly
 * kinds. onCreate builds the tabs from AppConfig, tags each one "Daily" or "Monthly", then asks
 * CurrentAffairsViewModel for the data. The data lands in the articles field, and onTabSelected
 * swaps in an ArticleAdapter for the tagged kind. A failed fetch goes to showRetry.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import app.click.ArticleAdapter;
import app.listeners.MainActivity2;
import app.prinovex.AppConfig;

/**
 * The current affairs articles, under the "title" extra: the daily and the monthly ones in the tabs
 * the configuration turns on, under its titles and in its order; each article can be shared.
 */
public class CurrentAffairsActivity extends MainActivity2 implements TabLayout.OnTabSelectedListener {
    public CaResponse.Data articles;
    public TabLayout tabs;
    public RecyclerView articleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.current_affairs));
        articleList = findViewById(R.id.article_list);
        articleList.setLayoutManager(new LinearLayoutManager(this));
        tabs = findViewById(R.id.tabs);
        // The comparison is strict, so equal positions keep Daily first. Example: monthly 1 and
        // daily 2 give Monthly then Daily, while both at 2 give Daily then Monthly.
        boolean monthlyFirst = AppConfig.getMonthlyCurrentAffairsPosition() < AppConfig.getDailyCurrentAffairsPosition();
        for (String type : monthlyFirst ? new String[] {"Monthly", "Daily"} : new String[] {"Daily", "Monthly"}) {
            // A kind turned off in AppConfig gets no tab, so there may be one tab or none.
            if (type.equals("Daily") && AppConfig.isDailyInCurrentAffairs()) {
                tabs.addTab(tabs.newTab().setText(AppConfig.getDailyInCurrentAffairsTitle()).setTag(type));
            } else if (type.equals("Monthly") && AppConfig.isMonthlyInCurrentAffairs()) {
                tabs.addTab(tabs.newTab().setText(AppConfig.getMonthlyInCurrentAffairsTitle()).setTag(type));
            }
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // is not reported here; the data callback shows that tab itself.
        tabs.addOnTabSelectedListener(this);
        new ViewModelProvider(this).get(CurrentAffairsViewModel.class).getCurrentAffairs(data -> {
            articles = data;
            // With no tabs there is nothing to show and no position to index.
            if (tabs.getTabCount() > 0) {
                onTabSelected(tabs.getTabAt(tabs.getSelectedTabPosition()));
            }
        }, this::showRetry);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab changes before the data arrives are ignored; the data callback then shows whichever
        // tab is selected.
        if (articles != null) {
            String type = (String) tab.getTag();
            // The tag set when the tab was made picks the list; any tag other than "Daily" shows
            // the monthly articles.
            articleList.setAdapter(new ArticleAdapter(this, type.equals("Daily") ? articles.getDaily() : articles.getMonthly(), type));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
