package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.QuickLinksActivity;

import app.network.api.ApiConfig;

/**
 * Fetches a page of quick links and hands it to the quick links screen.
 */
public class QuickLinksViewModel extends ViewModel {

    public void getQuickLinks(QuickLinksActivity activity, int start) {
        ListListener.fetch(ApiConfig.getApi().getQuickLinks(start), activity);
    }
}
