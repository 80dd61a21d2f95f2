package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.TilesResponse;

import app.network.api.ApiConfig;
import app.prinovex.ApiVersionStore;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: it fetches the configuration and the app settings, keeps them where AppConfig and
 * the home read them, then opens the main screen for a signed-in user (and above it the screen an
 * app link names) and the sign-in screen otherwise. Without the server the in-code defaults stay
 * in force.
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
                    saveApiVersions(body.getData().getApiVersions());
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

    /** The lists' versions the server names now; a list whose version changed is fetched again. */
    private void saveApiVersions(ApiVersions versions) {
        if (versions != null) {
            ApiVersionStore store = new ApiVersionStore(this);
            store.saveNewVersion("NORMAL_COURSE_CATEGORY_API_VERSION", versions.getNORMAL_COURSE_CATEGORY_API_VERSION());
            store.saveNewVersion("NORMAL_COURSE_LIST_API_VERSION", versions.getNORMAL_COURSE_LIST_API_VERSION());
            store.saveNewVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION", versions.getFOLDER_LEVEL_COURSE_LIST_API_VERSION());
        }
    }

    private void openNext() {
        // isLoggedIn() is true while a sign-in is still needed (saveSignIn clears it).
        boolean signInNeeded = SessionPrefs.getInstance().isLoggedIn();
        Intent next = new Intent(this, signInNeeded ? SignInActivity.class : MainActivity.class);
        Intent linked = signInNeeded ? null : linkedScreen();
        if (linked != null) {
            startActivities(new Intent[] {next, linked});
        } else {
            startActivity(next);
        }
        finish();
    }

    /** The screen an app link names by the "type" and "id" DynamicLinksActivity hands on, or null. */
    private Intent linkedScreen() {
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            return null;
        }
        if (AppLinkType.FolderCourse.name().equals(type)) {
            return new Intent(this, SliderCourseActivity.class).putExtra("id", id);
        }
        if (AppLinkType.TestSeries.name().equals(type)) {
            return new Intent(this, SliderTestSeriesActivity.class).putExtra("id", id);
        }
        return null;
    }
}
