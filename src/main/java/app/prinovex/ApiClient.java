package app.prinovex;

import android.content.SharedPreferences;

import app.network.api.ApiConfig;
import app.network.api.AppApi;

/**
 * Hands out the server API for callers that hold the app's preferences.
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static AppApi getService(SharedPreferences preferences) {
        return ApiConfig.getApi();
    }
}
