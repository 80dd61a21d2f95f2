/*
 * Requests one page of feed posts for a course from the API and reports it to a FeedView. getFeed
 * builds the query map, enqueues the call, and on a status of 200 hands the posts to setFeeds;
 * every other outcome becomes a toast.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FeedResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.view.FeedView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed posts from the server, a page at a time from an offset.
 */
public class FeedViewModel extends ViewModel {

    public void getFeed(String courseId, FeedView view, boolean isGeneral, int start, boolean isFolderCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        // All query values are strings: start is the offset in decimal, e.g. 20 becomes "20", and
        // the two booleans go as "1" or "0".
        params.put("start", String.valueOf(start));
        params.put("is_general", isGeneral ? "1" : "0");
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        ApiConfig.getApi().getFeedResponse(params).enqueue(new Callback<FeedResponseModel>() {
            @Override
            public void onResponse(Call<FeedResponseModel> call, Response<FeedResponseModel> response) {
                FeedResponseModel body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // A status of 200 without data still reaches setFeeds as an empty list, so the
                    // view never receives null.
                    view.setFeeds(body.getData() == null ? new ArrayList<>() : body.getData());
                } else {
                    // A null body, which Retrofit returns for an unsuccessful HTTP response, shows
                    // the no-connection text; otherwise the server's message is shown.
                    view.showToast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FeedResponseModel> call, Throwable t) {
                view.showToast(AppUtils.getResourceString(R.string.no_internet_connection));
            }
        });
    }
}
