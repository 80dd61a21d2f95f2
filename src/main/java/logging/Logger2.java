/*
 * Writes each message to Logcat under one fixed tag at debug, info or error level. The many method
 * names are aliases for these three levels.
 */
package logging;

import android.util.Log;

/**
 * The app's logger: every call writes one line to Logcat. A message with arguments is a
 * String.format pattern.
 */
public final class Logger2 {
    private static final String TAG = "Academy";

    private Logger2() {
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is written as it stands, so a literal percent sign cannot
        // make String.format throw, and a null message prints as "null". With arguments, log("%d
        // rows", 3) writes "3 rows".
        return args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void logFormat(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logResourceName(String name) {
        Log.d(TAG, "Resource - " + name);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable error) {
        // String.valueOf keeps a null throwable from failing here, and Log.e appends the
        // throwable's stack trace to the line.
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
