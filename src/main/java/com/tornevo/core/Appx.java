package com.tornevo.core;

import android.app.Application;
import android.content.Context;

/**
 * The application: it holds the contexts that the rest of the code reads statically.
 */
public class Appx extends Application {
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
    }
}
