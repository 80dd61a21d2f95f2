package android.support.v4.media;

import android.widget.EditText;

/**
 * The app's own field reader and string joiner.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The field's text. */
    public static String readText(EditText editText) {
        return editText.getText().toString();
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
