package input;

import android.content.SharedPreferences;

/**
 * Preference helper shared by the screens.
 */
public final class InputTextReader {
    private InputTextReader() {
    }

    public static void removeKey(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
