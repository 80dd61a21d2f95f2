/*
 * Asks the server for the quality links of a live class by its video id. On a usable answer the
 * given LiveVideoFragment plays them, and otherwise the fragment shows a toast. The request is
 * enqueued, so the fragment is called back later, after fetchVideoLinks has returned.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityResponseModel;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.fragment.LiveVideoFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the playable links of a live class from the server and has the list screen play them.
 */
public class VideoLinksViewModel extends ViewModel {

    public void fetchVideoLinks(LiveVideoFragment fragment, LiveVideoModel model) {
        ApiConfig.getApi().getVideoQualitiesLive(model.getVideoId()).enqueue(new Callback<QualityResponseModel>() {
            @Override
            public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {
                QualityResponseModel body = response.body();
                // A body status of 200 is not enough on its own: AppUtils.isEmptyList must also
                // report links, so an empty list shows a message instead of starting playback.
                if (body != null && body.getStatus() == 200 && !AppUtils.isEmptyList(body.getData())) {
                    fragment.playVideoLinks(model, body.getData());
                } else {
                    // This uses the server's message when a body exists, and the HTTP status text
                    // otherwise.
                    fragment.showToast(body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                fragment.showToast(t.getMessage());
            }
        });
    }
}
