package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AudioResponseModel;

import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the audio classes and tells the audio screen whether they came.
 */
public class AudioViewModel extends ViewModel {

    public void fetchAudioList(Listener listener) {
        ApiConfig.getApi().getAudioClass(0).enqueue(new Callback<AudioResponseModel>() {
            @Override
            public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                listener.onAudioListLoaded(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                listener.onAudioListLoaded(false);
            }
        });
    }

    public interface Listener {
        void onAudioListLoaded(boolean loaded);
    }
}
