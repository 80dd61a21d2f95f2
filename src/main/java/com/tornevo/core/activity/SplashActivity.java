package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.TilesResponse;

import app.network.api.ApiConfig;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: it fetches the configuration and the app settings, keeps them where AppConfig and
 * the home read them, then opens the main screen for a signed-in user and the sign-in screen
 * otherwise. Without the server the in-code defaults stay in force.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ApiConfig.getApi().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                ConfigurationResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    AppUtils.getAppPreferences(SplashActivity.this).edit()
                            .putString("CONFIGURATION_MODEL", new Gson().toJson(body.getData())).apply();
                    AppConfig.cachedConfiguration = body.getData();
                }
                loadAppSettings();
            }

            @Override
            public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
                loadAppSettings();
            }
        });
    }

    /**
     * Keeps the app settings (tiles, drawer and bottom menu) under TILES_CONFIG, where the home and
     * the main screen read them; without an answer the stored ones stay.
     */
    private void loadAppSettings() {
        ApiConfig.getApi().getTiles().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                TilesResponse body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    AppUtils.getTilesPreferences(SplashActivity.this).edit()
                            .putString("TILES_CONFIG", new Gson().toJson(body.getData())).apply();
                }
                openNext();
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
                openNext();
            }
        });
    }

    private void openNext() {
        // isLoggedIn() is true while a sign-in is still needed (saveSignIn clears it).
        boolean signInNeeded = SessionPrefs.getInstance().isLoggedIn();
        startActivity(new Intent(this, signInNeeded ? SignInActivity.class : MainActivity.class));
        finish();
    }
}
