package network;

import android.content.Context;

import app.ui.AppUtils;

/**
 * Tells whether the device is online.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
