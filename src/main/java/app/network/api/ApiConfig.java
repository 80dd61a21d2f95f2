package app.network.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Where the app's server is, and the Retrofit client that reaches it through AppApi.
 */
public final class ApiConfig {
    /** The server's base URL, a setting: runs and tests point it at their server. */
    public static String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    private ApiConfig() {
    }

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers come back on the main thread, where the screens handle them.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public static AppApi getApi() {
        return getRetrofit().create(AppApi.class);
    }
}
