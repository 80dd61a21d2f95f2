package app.ui.fragment;

/**
 * The second profile fragment; it shows the same profile as DialogHelper.
 */
public class DialogHelperAlt extends DialogHelper {
    public static final int INIT_MARKER = 0;
}
