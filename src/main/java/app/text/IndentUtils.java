package app.text;

import kotlin.text.StringsKt;

/**
 * Text indent helpers.
 */
public final class IndentUtils {
    private IndentUtils() {
    }

    /** Drops the common indent of the lines and the blank first and last lines. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
