/*
 * Fetches a recorded class's quiz by its title id and the user id read from SessionPrefs. The
 * response body is published through the quiz LiveData for observers. A transport failure only
 * shows a toast and leaves quiz unchanged.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.QuizTitleByIdResponse;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quiz attached to a recorded class.
 */
public class VideoQuizViewModel extends ViewModel {
    /**
     * Holds the raw response body. It becomes null when the HTTP response has no body, so
     * observers must handle null.
     */
    public final MutableLiveData<QuizTitleByIdResponse> quiz = new MutableLiveData<>();

    /** Fetches the quiz of a recorded class for the signed-in user. */
    public void fetchQuizByTitleId(Context context, String quizTitleId) {
        ApiConfig.getApi().getQuizTitleById(quizTitleId, new SessionPrefs(context).getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                // setValue is used here because it must run on the main thread, which is where
                // Retrofit delivers callbacks on Android.
                quiz.setValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
