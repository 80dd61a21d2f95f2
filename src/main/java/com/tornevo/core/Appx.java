package com.tornevo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import app.prinovex.AppConfig;
import app.ui.AppUtils;

/**
 * The application: it holds the contexts that the rest of the code reads statically, and keeps
 * screenshots out of every screen unless the settings PIN let them through for a while.
 */
public class Appx extends Application implements Application.ActivityLifecycleCallbacks {
    public static Context context;
    public static Context appContext;
    public static Appx instance;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
        refresh();
        registerActivityLifecycleCallbacks(this);
    }

    /** Reads again whether the PIN unlock (ACTIVATE_SCREENSHOT until SS_EXPIRED_TIME) is in force. */
    public void refresh() {
        SharedPreferences preferences = AppUtils.getAppPreferences(this);
        boolean unlocked = preferences.getBoolean("ACTIVATE_SCREENSHOT", false)
                && System.currentTimeMillis() < preferences.getLong("SS_EXPIRED_TIME", 0L);
        AppConfig.screenshotProtection = !unlocked;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (AppConfig.screenshotProtection) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
