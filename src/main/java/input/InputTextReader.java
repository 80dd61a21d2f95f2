/*
 * Static helpers: one removes a preference key with an asynchronous apply, and the other returns
 * an EditText's current text as a String.
 */
package input;

import android.widget.EditText;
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

    public static String readText(EditText editText) {
        return editText.getText().toString();
    }
}
