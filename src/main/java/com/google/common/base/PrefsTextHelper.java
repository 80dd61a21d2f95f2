package com.google.common.base;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.EditText;

/**
 * The app's own preference writer and text-field check (its name is a leftover of minification).
 */
public final class PrefsTextHelper {
    private PrefsTextHelper() {
    }

    /** Stores a text value under key in the default preferences. */
    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Whether the field holds no text apart from spaces. */
    public static boolean isBlank(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
