package android.support.v4.media.session;

import android.widget.EditText;

/**
 * The app's own field measure.
 */
public final class TextLengthHelper {
    private TextLengthHelper() {
    }

    /** The length of the field's text without its surrounding spaces. */
    public static int trimmedLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }
}
