package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AudioModel;

import app.network.api.ApiConfig;

/**
 * Fetches the audio classes for the audio screen.
 */
public class AudioViewModel extends ViewModel {

    public void fetchAudioList(ListListener<AudioModel> listener) {
        ListListener.fetch(ApiConfig.getApi().getAudioClass(0), listener);
    }
}
