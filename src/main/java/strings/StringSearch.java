package strings;

/**
 * Text helpers the screens share.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /** Whether other occurs in text, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }
}
