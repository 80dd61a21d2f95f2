package com.tornevo.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.SignInModel;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.network.api.ApiConfig;
import app.prinovex.AppConfig;
import app.ui.SessionPrefs;
import server.AppServer;

/**
 * Runs each test against a fresh server stand-in, with the app pointed at it. The app's static
 * caches outlive one test's Application, so they start empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;

    @Before
    public void startServer() {
        server = AppServer.start();
        ApiConfig.BASE_URL = server.baseUrl();
        SessionPrefs.instance = null;
        AppConfig.cachedConfiguration = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home's first tile becomes one of this type, as the server's app settings send it. */
    protected void firstTileIs(String type, String title) {
        JsonObject tile = new JsonObject();
        tile.addProperty("type", type);
        tile.addProperty("title", title);
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("tiles").set(0, tile);
    }

    /** The device is on Wi-Fi, as the screen checks before it sends a form. */
    protected static void onWifi(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds, letting server calls come back. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until every server call has come back and its answer is handled. */
    protected static void waitForAnswers() {
        Dispatcher calls = ((OkHttpClient) ApiConfig.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.queuedCallsCount() + calls.runningCallsCount() == 0);
    }

    /** The activity the app started next, after waiting for it. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app from its launcher and returns the screen it opens after the splash. */
    protected static Intent startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextStarted();
    }

    /**
     * A user who has signed in before (the stand-in's first user), kept as sign-in keeps the
     * server's answer: the splash goes on to the main screen.
     */
    protected static void signedIn() {
        new SessionPrefs(RuntimeEnvironment.getApplication()).saveSignIn(new Gson().fromJson(
                "{\"id\": \"1\", \"name\": \"Asha Verma\", \"email\": \"asha@example.com\", \"phone\": \"9876543210\"}", SignInModel.class));
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    protected static void layOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** Pulls a list down as a user does, running its refresh listener. */
    protected static void pullDown(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
