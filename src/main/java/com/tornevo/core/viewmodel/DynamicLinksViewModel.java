package com.tornevo.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.DynamicLinkModel;

import app.ui.AppUtils;

/**
 * Shares an item: the link text names the item and points at the app's store page.
 */
public class DynamicLinksViewModel extends ViewModel {

    public void generateDynamicLink(Context context, DynamicLinkModel linkModel) {
        AppUtils.shareImage(context, AppUtils.getCourseShareText(linkModel.getName()));
    }
}
