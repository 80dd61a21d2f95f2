package com.tornevo.core.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DynamicLinkModel;

import app.ui.AppUtils;

/**
 * Shares an item: the text names the item and carries the app link to it (its type and id),
 * which DynamicLinksActivity opens.
 */
public class DynamicLinksViewModel extends ViewModel {

    public void generateDynamicLink(Context context, DynamicLinkModel linkModel) {
        Uri link = new Uri.Builder().scheme("https").authority(context.getString(R.string.app_link_host))
                .appendQueryParameter("type", linkModel.getType().name())
                .appendQueryParameter("id", linkModel.getId()).build();
        AppUtils.shareImage(context, AppUtils.getCourseShareText(linkModel.getName()) + "\n" + link);
    }
}
