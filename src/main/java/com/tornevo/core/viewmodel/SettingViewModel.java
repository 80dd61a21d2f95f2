/*
 * Server calls for the settings screens: a check of installed apps against a list from the server,
 * loading the app categories, and saving the chosen category. Each call reports to the view passed
 * in. Only a category update the server accepts writes to SessionPrefs.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.BlockedAppResponse;

import java.util.ArrayList;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.BlockedAppUtilsKt;
import app.ui.SessionPrefs;
import app.view.AppCategoryView;
import app.view.BaseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View model of the settings: the app categories the user may prefer, saving the choice, and the
 * check for apps that must not run beside this one.
 */
public class SettingViewModel extends ViewModel {

    /** Blocks the app (BaseView.showDialog) while an app that get/cloningapps names is installed. */
    public void checkBlockedApps(Context context, BaseView view) {
        // A refused answer, null data or a failed call shows nothing, so the app carries on as if
        // no listed app were installed.
        ApiConfig.getApi().getCloningApps().enqueue(new Callback<BlockedAppResponse>() {
            @Override
            public void onResponse(Call<BlockedAppResponse> call, Response<BlockedAppResponse> response) {
                BlockedAppResponse body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    // The result is appended under the dialog message. An empty string means no
                    // dialog is shown.
                    String installed = BlockedAppUtilsKt.listBlockedAppNames(context, new ArrayList<>(body.getData()));
                    if (!installed.isEmpty()) {
                        view.showDialog(context.getString(R.string.blocked_apps_title), context.getString(R.string.blocked_apps_message) + "\n" + installed, 1, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<BlockedAppResponse> call, Throwable t) {
            }
        });
    }

    public void getAppCategories(AppCategoryView view) {
        ApiConfig.getApi().getAppCategories(0, SessionPrefs.getInstance().getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                AppCategoryResponseModel body = response.body();
                // A refusal or missing body shows a toast, an empty list shows the empty state,
                // and otherwise the categories are shown.
                if (body == null || body.getStatus() != 200) {
                    view.showToast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
                } else if (AppUtils.isEmptyList(body.getData())) {
                    view.showAppCategoryEmpty();
                } else {
                    view.setAppCategories(body.getData());
                }
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                view.showToast(AppUtils.getResourceString(R.string.no_internet_connection));
            }
        });
    }

    /** Saves the category as the user's once the server has taken it. */
    public void updateAppCategory(AppCategoryView view, String category) {
        ApiConfig.getApi().updateUserAppCategory(SessionPrefs.getInstance().getUserId(), category).enqueue(new Callback<AppCategoryPostResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                AppCategoryPostResponseModel body = response.body();
                // The category is stored locally, and loading is hidden, only after a 200 answer.
                // The toast below shows in every response case. A failed call leaves loading
                // showing.
                if (body != null && body.getStatus() == 200) {
                    SessionPrefs.getInstance().setAppCategory(category);
                    view.hideLoading();
                }
                // Shows the server's message on success or refusal, or the no-internet text when
                // there is no body.
                view.showToast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
            }

            @Override
            public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                view.showToast(AppUtils.getResourceString(R.string.no_internet_connection));
            }
        });
    }
}
