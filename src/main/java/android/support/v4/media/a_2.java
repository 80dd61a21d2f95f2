package android.support.v4.media;

import android.widget.EditText;

/**
 * The app's own field reader (the name is a leftover of minification).
 */
public final class a_2 {
    private a_2() {
    }

    /** The field's text. */
    public static String e(EditText editText) {
        return editText.getText().toString();
    }

    /** The two texts joined. */
    public static String j(String first, String second) {
        return first + second;
    }
}
