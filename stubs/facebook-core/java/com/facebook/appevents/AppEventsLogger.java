// Stand-in for the Facebook SDK's App Events logger: the Facebook SDK is not served, so events
// are written to the device log instead of being sent to Facebook.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i("AppEventsLogger", context.getPackageName() + " " + eventName + " " + parameters);
    }
}
