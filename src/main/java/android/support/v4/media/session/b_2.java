package android.support.v4.media.session;

import android.widget.EditText;

/**
 * The app's own field measure (the name is a leftover of minification).
 */
public final class b_2 {
    private b_2() {
    }

    /** The length of the field's text without its surrounding spaces. */
    public static int c(EditText editText) {
        return editText.getText().toString().trim().length();
    }
}
