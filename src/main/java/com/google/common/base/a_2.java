package com.google.common.base;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.EditText;

/**
 * The app's own preference writer and text-field check (its name is a leftover of minification).
 */
public final class a_2 {
    private a_2() {
    }

    /** Stores a text value under key in the default preferences. */
    public static void j(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Whether the field holds no text apart from spaces. */
    public static boolean n(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
